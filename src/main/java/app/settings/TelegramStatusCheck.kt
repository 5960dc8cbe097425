/*
 * Runs the TelegramUnlinker request, reports the outcome both as a message and through onResult,
 * and keeps pendingMutable true while the request runs.
 */
package app.settings

import app.data.remote.ResponseMapper4
import app.data.remote.TelegramUnlinker
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import com.callaro.app.data.model.TelegramStatus

suspend fun SettingsViewModel.telegramStatusCheck(onResult: (Boolean) -> Unit) {
        pendingMutable.value = true
        when (val result = repository.withIo(TelegramUnlinker(repository, null), ResponseMapper4(16))) {
            is SuccessResult -> {
                // On success the status becomes TelegramStatus(false) and phoneMutable is set to
                // null before the confirmation message goes out.
                avatarMutable.value = TelegramStatus(false)
                phoneMutable.h(null)
                messageChannel.o("اتصال با تلگرام با موفقیت قطع شد")
                onResult(true)
            }

            is FailureResult -> {
                // A failure sends the translated error text and reports false.
                messageChannel.o(AbstractTypedDecoder.translateErrorMessage(result.message))
                onResult(false)
            }
        }
        pendingMutable.value = false
    }
