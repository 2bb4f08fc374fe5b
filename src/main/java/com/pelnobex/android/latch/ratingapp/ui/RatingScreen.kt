/*
 * Draws the rating flow from one RatingUiState, picking the content by its step and sending each
 * action back through a callback. The question step offers the two answers. The comments step
 * holds a scrolling text field with its error and failure messages, with the send button below it.
 * The confirmation step thanks the user and closes. Two effects react to flags in the state: one
 * leaves for the feedback success screen once the comments are sent, and the other scrolls the
 * focused comments field into view, then reports back so the flag is cleared.
 */
package com.pelnobex.android.latch.ratingapp.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.ratingapp.ui.viewmodel.RatingUiState

/**
 * Rating the app: do you like it? Yes leads to the store's review and then thanks; no asks for
 * comments, and once they are sent the feedback success screen follows.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RatingScreen(
    state: RatingUiState,
    onDismiss: () -> Unit,
    onLike: () -> Unit,
    onNotLike: () -> Unit,
    onCommentsChanged: (String) -> Unit,
    onCommentsFocusChanged: (Boolean) -> Unit,
    onCommentsIntoView: () -> Unit,
    onSendComments: () -> Unit,
    onFinish: () -> Unit,
    onNavigateToFeedbackSuccess: () -> Unit,
) {
    // Keyed on isSent, so it fires when the flag turns true, which RatingViewModel does only after
    // the server accepts the comments. It also fires on the first composition if the state already
    // says sent.
    LaunchedEffect(state.isSent) {
        if (state.isSent) onNavigateToFeedbackSuccess()
    }
    // imePadding shrinks the column by the keyboard's height, so the weighted content and the send
    // button stay above the keyboard.
    Column(Modifier.fillMaxSize().imePadding()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.compose_close))
            }
            Text(stringResource(R.string.rating_title), style = MaterialTheme.typography.titleLarge)
        }
        when (state.step) {
            RatingUiState.Step.QUESTION -> Column(
                modifier = Modifier.weight(1f).fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.rating_question), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
                Spacer(Modifier.height(32.dp))
                Row {
                    // onNotLike moves RatingViewModel to the comments step. onLike only logs an
                    // event there, and the thanks appear when the store's review flow reports back
                    // through onShowConfirmation.
                    OutlinedButton(onClick = onNotLike) { Text(stringResource(R.string.rating_not_like)) }
                    Spacer(Modifier.width(16.dp))
                    Button(onClick = onLike) { Text(stringResource(R.string.rating_like)) }
                }
            }
            RatingUiState.Step.COMMENTS -> {
                // Remembered for as long as the comments step is shown, so the effect below and
                // the text field share one requester.
                val requester = remember { BringIntoViewRequester() }
                // A handshake with RatingViewModel: gaining focus sets bringCommentsIntoView, and
                // this effect scrolls, then calls onCommentsIntoView to clear the flag. Without
                // that clear the flag would stay true, a later focus would not change the key, and
                // the field would no longer be scrolled into view.
                LaunchedEffect(state.bringCommentsIntoView) {
                    if (state.bringCommentsIntoView) {
                        requester.bringIntoView()
                        onCommentsIntoView()
                    }
                }
                // weight(1f) gives the scrolling area only the height that is left over, so the
                // send button below it is never pushed off the screen.
                Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp)) {
                    Text(stringResource(R.string.rating_comments_text), style = MaterialTheme.typography.bodyLarge)
                    Spacer(Modifier.height(16.dp))
                    // The error text shows only while commentsError is set. Typing goes through
                    // withComments, which clears it, so the message disappears at the first edit.
                    OutlinedTextField(
                        value = state.comments,
                        onValueChange = onCommentsChanged,
                        label = { Text(stringResource(R.string.rating_comments)) },
                        isError = state.commentsError != null,
                        supportingText = state.commentsError?.let { { Text(stringResource(R.string.rating_comments_empty)) } },
                        minLines = 5,
                        modifier = Modifier.fillMaxWidth()
                            .bringIntoViewRequester(requester)
                            .onFocusChanged { onCommentsFocusChanged(it.isFocused) },
                    )
                    // Set when the server rejects the comments. Editing the comments clears it,
                    // and the send button stays enabled for another try.
                    if (state.isFailed) {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            stringResource(R.string.rating_comments_failed),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                if (state.isSending) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
                }
                // Disabled while sending. onSentCommentsClicked also drops taps while a send is
                // running or after the comments were sent.
                Button(
                    onClick = onSendComments,
                    enabled = !state.isSending,
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                ) {
                    Text(stringResource(R.string.rating_comments_send))
                }
            }
            RatingUiState.Step.CONFIRMATION -> {
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.rating_thanks), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
                }
                Button(onClick = onFinish, modifier = Modifier.fillMaxWidth().padding(24.dp)) {
                    Text(stringResource(R.string.compose_close))
                }
            }
        }
    }
}
