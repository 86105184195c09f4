package app.screen.base;

import dn.k0_2;

import rh.c_2;

/**
 * Returns a new subject on every call; nothing is cached or shared.
 */
public final class SubjectFactory {

    public static c_2 createSubject(String name) {
        c_2 subject = new c_2<>();
        k0_2.o(subject, name);
        return subject;
    }
}
