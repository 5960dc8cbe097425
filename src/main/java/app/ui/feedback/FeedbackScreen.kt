package app.ui.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.player.ServiceTopBar
import fwd.invokeComposable

/** The feedback form (name, e-mail, message) under a back bar; the contact route shows it too. */
@Composable
fun FeedbackScreen(navController: NavController, viewModel: FeedbackViewModel = hiltViewModel(), title: String = "ارسال بازخورد") {
    val name = rememberSaveable { mutableStateOf("") }
    val email = rememberSaveable { mutableStateOf("") }
    val message = rememberSaveable { mutableStateOf("") }
    val nameError = remember { mutableStateOf<String?>(null) }
    val emailError = remember { mutableStateOf<String?>(null) }
    val messageError = remember { mutableStateOf<String?>(null) }
    val status = viewModel.messageFlow.collectAsState()
    val sending = viewModel.busyFlow.collectAsState()
    Column(Modifier.fillMaxSize()) {
        ServiceTopBar(navController, title)
        FeedbackFormContent(PaddingValues(), name, email, message, viewModel, nameError, emailError, messageError, status, sending)
    }
}

/** The compiled call (explicit composer); a null view model is the screen's own. */
fun FeedbackScreen(navController: NavController, viewModel: FeedbackViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { if (viewModel != null) FeedbackScreen(navController, viewModel) else FeedbackScreen(navController) }
