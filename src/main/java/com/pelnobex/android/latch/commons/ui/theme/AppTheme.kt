@file:JvmName("AppThemeKt")

package com.pelnobex.android.latch.commons.ui.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.pelnobex.android.latch.R

/** The look a screen takes: the plain light one, or a dark one (success and full-screen moments). */
class ThemeOptions @JvmOverloads constructor(val dark: Boolean = false)

/**
 * The app's theme and the screen surface around every Compose screen: app colours, the whole
 * window filled, the content kept clear of the system bars (the screens draw edge to edge).
 */
@Composable
fun AppTheme(options: ThemeOptions? = null, content: @Composable () -> Unit) {
    val colors = lightColorScheme(
        primary = colorResource(R.color.colorPrimary),
        secondary = colorResource(R.color.colorAccent),
        tertiary = colorResource(R.color.colorAccent),
    )
    val dark = options?.dark == true
    MaterialTheme(colorScheme = colors) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = if (dark) colors.primary else colors.background,
            contentColor = if (dark) colors.onPrimary else colors.onBackground,
        ) {
            Box(Modifier.fillMaxSize().safeDrawingPadding()) { content() }
        }
    }
}
