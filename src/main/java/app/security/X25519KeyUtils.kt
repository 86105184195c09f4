package app.security

import hw.w_2
import hw.z0_2
import k00.e_2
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
            val ecSpec = jy.a_2.h(curveName);
            // The "EC" generator comes from the provider that j00.a_2() returns, not from the
            // platform default.
            kpg = KeyPairGenerator.getInstance(
                keyAlgorithm,
                j00.a_2()
            );


            val curveParams = e_2(ecSpec.k(), ecSpec.n(), ecSpec.q(), ecSpec.o(), ecSpec.r());


            // Initialized with explicit curve parameters taken from ecSpec instead of a key size.
            kpg.initialize(curveParams);

            val keyPair: KeyPair = kpg.generateKeyPair()


            return keyPair
        }



        @JvmStatic
        fun extractPublicKey( encoded : ByteArray, keyCurveName: String = curveName ) : ByteArray {

            val info = w_2.r(encoded);
            // The element at index 0 is read and ignored; only the element at index 1 is used.
            info.t(0);
            // A ClassCastException is thrown if that element is not a z0_2.
            val key = info.t(1) as z0_2;
            val p = jy.a_2.h(curveName);


            val Q = p.k().k(key.u());


             return Q.f().e();


        }
    }





}
