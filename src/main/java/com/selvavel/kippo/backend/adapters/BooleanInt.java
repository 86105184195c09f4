/*
 * JSON qualifier marking booleans carried as integers; runtime retention lets Moshi match it to
 * BooleanIntAdapter's qualified methods.
 */
package com.selvavel.kippo.backend.adapters;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface BooleanInt {}
