package app.auth.phone

import app.di.Optional
import io.reactivex.Observable

/**
 * Инкапсулирует получение кода верификации и его верификацию и переотправку.
 */
interface PhoneVerificationStreams {
    /**
     * Статус загрузки.
     */
    val loading: Observable<Boolean>
    /**
     * Оповещает о завершении авторизации.
     */
    val resendRequestsStream: Observable<Unit>
    /**
     * Сообщения об ошибках; пустое значение сбрасывает сообщение.
     */
    val messages: Observable<Optional<String>>

    /**
     * Срабатывает, начиная со второй переотправки кода.
     */
    val resendEnabled: Observable<Unit>
}
