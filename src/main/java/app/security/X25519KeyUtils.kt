/*
 * Builds elliptic-curve key pairs on a named curve through the spongycastle provider, and pulls
 * the x coordinate out of an encoded public key. generateKeyPair3 and extractPublicKey work
 * independently; both look up curve parameters by name through CustomNamedCurves, defaulting to
 * Curve25519, and the getters expose the algorithm and curve names.
 */
package app.security

import org.spongycastle.asn1.ASN1Sequence
import org.spongycastle.asn1.DERBitString
import org.spongycastle.crypto.ec.CustomNamedCurves
import org.spongycastle.jce.provider.BouncyCastleProvider
import org.spongycastle.jce.spec.ECParameterSpec
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import kotlin.jvm.Throws

@Deprecated(message = "Originally intended to assist in the creation of X25519 keyPair." +
        "Replaced with TweetNacl library which simplifies the process")
class X25519KeyUtils {


    companion object {
        private val keyAlgorithm = "EC"
        private val curveName = "Curve25519"




        @JvmStatic
        val algorithm : String
            get() = keyAlgorithm
        @JvmStatic
        val curve : String
            get() = curveName


        // Used Elliptic curve Cryptography
        @JvmStatic
        @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
        fun generateKeyPair3( curveName : String = X25519KeyUtils.curveName) : KeyPair {

            val kpg: KeyPairGenerator;
            // getByName returns null for an unknown name, so the ecSpec field reads below would
            // then throw a NullPointerException.
            val ecSpec = CustomNamedCurves.getByName(curveName);
            // The "EC" generator comes from the spongycastle provider, not from the
            // platform default.
            kpg = KeyPairGenerator.getInstance(
                keyAlgorithm,
                BouncyCastleProvider()
            );


            // The curve, base point g, order n, cofactor h and seed are copied into the JCE spec
            // form that initialize accepts.
            val curveParams = ECParameterSpec(ecSpec.curve, ecSpec.g, ecSpec.n, ecSpec.h, ecSpec.seed);


            kpg.initialize(curveParams);

            val keyPair: KeyPair = kpg.generateKeyPair()


            return keyPair
        }



        @JvmStatic
        fun extractPublicKey( encoded : ByteArray, keyCurveName: String = curveName ) : ByteArray {

            val info = ASN1Sequence.getInstance(encoded);
            info.getObjectAt(0);
            // A ClassCastException is thrown if that element is not a DERBitString.
            val key = info.getObjectAt(1) as DERBitString;
            val p = CustomNamedCurves.getByName(keyCurveName);


            // The bit string holds an encoded point, and only its affine x coordinate is returned,
            // as field-element bytes.
            val Q = p.curve.decodePoint(key.bytes);


             return Q.affineXCoord.encoded;


        }
    }





}
