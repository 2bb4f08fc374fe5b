@file:JvmName("WifiAlertContent")

package com.pelnobex.android.latch.home.navigation.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelnobex.android.latch.R

/** Safe navigation needs Wi-Fi: open the Wi-Fi settings, or hide the alert. */
@Composable
fun show(onHide: () -> Unit, onOpenWifiSettings: () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.navigation_wifi_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.navigation_wifi_text), style = MaterialTheme.typography.bodyLarge)
        Button(onClick = onOpenWifiSettings, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.navigation_wifi_open_settings))
        }
        OutlinedButton(onClick = onHide, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.navigation_wifi_hide))
        }
    }
}
