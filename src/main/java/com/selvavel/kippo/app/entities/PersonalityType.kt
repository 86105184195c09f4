package com.selvavel.kippo.app.entities

/** The sixteen MBTI types, named by their four letters. */
enum class PersonalityType {
    INTJ, INTP, ENTJ, ENTP, INFJ, INFP, ENFJ, ENFP, ISTJ, ISFJ, ESTJ, ESFJ, ISTP, ISFP, ESTP, ESFP
}
