package com.selvavel.kippo.domain.entities

/** The genders a compatibility profile card offers, in the order the card lists them. */
enum class CompatibilityGender {
    MAN, WOMAN, AGENDER, ANDROGYNOUS, BIGENDER, CIS_MAN, CIS_WOMAN, GENDERFLUID, GENDERQUEER,
    GENDER_NONCONFORMING, HIJRA, INTERSEX, NON_BINARY, OTHER, PANGENDER, TRANSFEMININE, TRANSGENDER,
    TRANSMASCULINE, TRANSSEXUAL, TRANS_MAN, TRANS_WOMAN, TWO_SPIRIT,
}
