/*
 * Composes a centred welcome whose opacity and lock-icon size both follow one Animatable. It runs
 * from 0 to 1 over 1200 ms, then holds for 1000 ms before calling onFinish. progress.value is read
 * during composition, so every animation frame recomposes the column.
 */
package com.pelnobex.android.latch.login.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pelnobex.android.latch.R
import kotlinx.coroutines.delay

/**
 * The welcome shown after the first login: the lock and a greeting fade and grow in, stay a
 * moment, then the screen hands on (onFinish).
 */
@Composable
fun FirstLoginScreen(modifier: Modifier = Modifier, onFinish: () -> Unit) {
    // remember keeps the same Animatable across the recompositions its own frames cause, so the
    // animation is not restarted.
    val progress = remember { Animatable(0f) }
    // Keyed on Unit, the effect starts once per entry into composition. If the screen leaves
    // composition early, the coroutine is cancelled and onFinish never runs.
    LaunchedEffect(Unit) {
        progress.animateTo(1f, tween(durationMillis = 1200))
        // onFinish comes about 2.2 s after the screen appears: 1200 ms of animation plus this 1000
        // ms hold.
        delay(1000)
        onFinish()
    }
    // The alpha on the whole column fades the icon and both texts together, from invisible at 0 to
    // opaque at 1.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp).alpha(progress.value),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Scale is 0.6 + 0.4 × progress: 0.6 at the start, 0.8 halfway through, and the full 96 dp
        // at 1.
        Icon(
            Icons.Filled.Lock,
            contentDescription = null,
            modifier = Modifier.size(96.dp).scale(0.6f + 0.4f * progress.value),
        )
        Spacer(Modifier.height(24.dp))
        Text(stringResource(R.string.first_login_title), style = MaterialTheme.typography.headlineMedium, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.first_login_text), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
    }
}
