/*
 * Composable error screen that takes its texts as string resources, except the message, which
 * comes as a plain string. Leaving is reported through onFinish, both from the close icon and
 * after the confirm button. The button appears only when a ConfirmButtonInfo with a text resource
 * is given, and its click action, if any, runs before onFinish.
 */
package com.pelnobex.android.latch.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnobex.android.latch.R

/**
 * An error screen: an optional top bar (title and close), the main title, the message and, when
 * given, a confirm button that runs its action and closes the screen.
 */
@Composable
fun GenericErrorScreen(
    viewModel: GenericErrorViewModel,
    titleRes: Int,
    mainTitleRes: Int,
    message: String,
    confirmButton: ConfirmButtonInfo? = null,
    showTopBar: Boolean,
    onFinish: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // Without the top bar, titleRes is never read.
        if (showTopBar) {
            Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onFinish) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.compose_close))
                }
                Text(stringResource(titleRes), style = MaterialTheme.typography.titleLarge)
            }
        }
        // weight(1f) gives this column all the height the top bar and button leave, so the texts
        // centre in the remaining space.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(mainTitleRes), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            Text(message, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        }
        // textRes is copied to a local so the null check below lets it be used as a non-null Int.
        // Button info without a text resource shows no button, even if it has an action.
        val textRes = confirmButton?.textRes
        if (confirmButton != null && textRes != null) {
            // The action runs first and onFinish always follows, even when onClick is null.
            Button(
                onClick = {
                    confirmButton.onClick?.invoke()
                    onFinish()
                },
                modifier = Modifier.fillMaxWidth().padding(24.dp),
            ) {
                Text(stringResource(textRes))
            }
        }
    }
}
