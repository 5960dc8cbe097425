/*
 * A four-argument function object that serves two screens, split by kind. Kind 0 casts the view
 * model to SettingsViewModel and launches updateTelegramStatus with three switch values and a
 * message callback. Every other kind reads the arguments as ticket fields for a
 * TicketListViewModel, checks them synchronously and then launches creation. The view model given
 * to the constructor must match the kind, because it is only cast inside the branch.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ticket.TicketListViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FormSubmitHandler(
    private val viewModel: ViewModel,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> {
                val switch1 = p1 as Boolean
                val switch2 = p2 as Boolean
                val switch3 = p3 as Boolean
                val message = p4 as (String) -> Unit
                val vm = viewModel as SettingsViewModel
                vm.viewModelScope.launch {
                    vm.updateTelegramStatus(switch1, switch2, switch3, message)
                }
            }

            else -> {
                val title = p1 as String
                val message = p2 as String
                val department = p3 as String
                val priority = p4 as String
                val vm = viewModel as TicketListViewModel
                // If the title or message is blank (for example "  "), createError is set and
                // nothing is launched. Department and priority are not checked, so empty values
                // reach createTicket.
                if (title.isBlank() || message.isBlank()) {
                    vm._state.update { it.copy(createError = "لطفاً موضوع و متن پیام را وارد کنید.") }
                } else {
                    // creating is set and any earlier error cleared before the launch, so the
                    // state shows a pending request before createTicket runs.
                    vm._state.update { it.copy(creating = true, createError = null) }
                    vm.viewModelScope.launch {
                        vm.createTicket(
                            title = title,
                            message = message,
                            department = department,
                            priority = priority
                        )
                    }
                }
            }
        }
    }
}
