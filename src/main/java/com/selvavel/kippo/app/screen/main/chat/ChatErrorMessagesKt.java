/*
 * Joins a message and an exception's string form with no separator.
 */
package com.selvavel.kippo.app.screen.main.chat;

public final class ChatErrorMessagesKt {
    public final static String concatWithError(String message, Exception error) {
        return message + error;
    }
}
