/*
 * Renders FaqUiState without holding state; every action goes out through a callback. The header
 * shows close or back and a title, and the body picks one view in order: loading, error, one
 * answer, one section, or the menu with search. plainText turns HTML answers into text. FaqDetails
 * lists the web links found in an answer's raw content as tappable rows.
 */
package com.pelnobex.android.latch.faq.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.pelnobex.android.latch.R
import com.pelnobex.android.latch.faq.domain.FaqInfoItem
import com.pelnobex.android.latch.faq.ui.viewmodel.FaqInnerNav
import com.pelnobex.android.latch.faq.ui.viewmodel.FaqTypeSection
import com.pelnobex.android.latch.faq.ui.viewmodel.FaqUiState

private val LINK = Regex("""https?://[^\s"'<>]+""")

/**
 * The FAQ: a search box and the sections (the first few, or all of them), one section's answers,
 * or one answer with the links in it.
 */
@Composable
fun FaqScreen(
    state: FaqUiState,
    onBack: () -> Unit,
    onSelectSubsection: (Int, Boolean) -> Unit,
    onSelectEntry: (FaqInfoItem) -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onCloseSearch: () -> Unit,
    onFinish: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onSeeAllSections: () -> Unit,
) {
    // True only on the menu reached directly, not through see-all, with an empty search box. There
    // the button closes the FAQ; anywhere else it goes back, so typing a search turns close into
    // back.
    val atTop = state.typeSection == FaqTypeSection.MENU && state.innerNav != FaqInnerNav.FROM_SEE_ALL_SECTIONS &&
        state.searchText.isEmpty()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            if (atTop) {
                IconButton(onClick = onFinish) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.compose_close))
                }
            } else {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.compose_back))
                }
            }
            // An empty state title falls back to the generic FAQ title.
            Text(
                state.title.ifEmpty { stringResource(R.string.faq_title) },
                style = MaterialTheme.typography.titleLarge,
            )
        }
        when {
            // Branches are tried in order: loading wins over failed, and a DETAILS or LIST state
            // with no item or section falls through to the menu view.
            state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(24.dp))
            state.isFailed -> Text(
                stringResource(R.string.faq_failed),
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.padding(24.dp),
            )
            state.typeSection == FaqTypeSection.DETAILS && state.selectedItem != null ->
                FaqDetails(state.selectedItem, onLinkClicked)
            state.typeSection == FaqTypeSection.LIST && state.selectedSection != null -> {
                // Held in a local val so the item lambdas below capture a single value.
                val section = state.selectedSection
                LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    item {
                        Text(section.title, style = MaterialTheme.typography.headlineSmall)
                        if (section.subtitle.isNotEmpty()) Text(section.subtitle, style = MaterialTheme.typography.bodyMedium)
                        Spacer(Modifier.height(8.dp))
                    }
                    // Adds items per subsection: a header, an optional text, then one row per
                    // entry. For example, 2 subsections with 3 entries each and no text give 1 + 2
                    // × (1 + 3) = 9 items.
                    section.subsections.forEach { subsection ->
                        item {
                            Text(
                                subsection.title,
                                style = MaterialTheme.typography.titleMedium,
                                modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
                            )
                        }
                        // A null content means the subsection has no text of its own, so no item
                        // is added.
                        subsection.content?.let { content ->
                            item { Text(plainText(content), style = MaterialTheme.typography.bodyMedium) }
                        }
                        items(subsection.entries) { entry -> FaqItemRow(entry, onSelectEntry) }
                    }
                }
            }
            else -> Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                OutlinedTextField(
                    value = state.searchText,
                    onValueChange = onSearchTextChanged,
                    placeholder = { Text(stringResource(R.string.faq_search)) },
                    trailingIcon = if (state.searchText.isNotEmpty()) {
                        {
                            IconButton(onClick = onCloseSearch) {
                                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.faq_search_close))
                            }
                        }
                    } else {
                        null
                    },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(8.dp))
                if (state.searchText.isNotEmpty()) {
                    // With no matches, the message shows above an empty list.
                    if (state.searchResults.isEmpty()) {
                        Text(stringResource(R.string.faq_search_empty), modifier = Modifier.padding(8.dp))
                    }
                    LazyColumn(Modifier.fillMaxSize()) {
                        items(state.searchResults) { item -> FaqItemRow(item, onSelectEntry) }
                    }
                } else {
                    // Passed with the tapped index, so the handler knows whether the index refers
                    // to the full section list.
                    val fromSeeAll = state.innerNav == FaqInnerNav.FROM_SEE_ALL_SECTIONS
                    LazyColumn(Modifier.fillMaxSize()) {
                        itemsIndexed(state.menuSections) { index, section ->
                            Column(
                                Modifier.fillMaxWidth()
                                    .clickable { onSelectSubsection(index, fromSeeAll) }
                                    .padding(vertical = 12.dp),
                            ) {
                                Text(section.title, style = MaterialTheme.typography.titleMedium)
                                if (section.subtitle.isNotEmpty()) {
                                    Text(section.subtitle, style = MaterialTheme.typography.bodyMedium)
                                }
                            }
                            HorizontalDivider()
                        }
                        // The see-all button is appended only when the state allows it.
                        if (state.canSeeAllSections) {
                            item {
                                TextButton(onClick = onSeeAllSections) { Text(stringResource(R.string.faq_see_all)) }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shared by section entries and search results; each row is followed by a divider.
 */
@Composable
private fun FaqItemRow(item: FaqInfoItem, onSelectEntry: (FaqInfoItem) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onSelectEntry(item) }.padding(vertical = 12.dp)) {
        Text(item.title, style = MaterialTheme.typography.bodyLarge)
    }
    HorizontalDivider()
}

/** The item's content as plain text (HTML content is rendered to text). */
private fun plainText(item: FaqInfoItem): String =
    if (item.format.equals("html", ignoreCase = true)) {
        // HTML is rendered in compact mode, converted to a string that drops styling, and trimmed.
        // The format check ignores case, so "HTML" also matches; any other format is returned as
        // is.
        HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
    } else {
        item.content
    }

@Composable
private fun FaqDetails(item: FaqInfoItem, onLinkClicked: (String) -> Unit) {
    val text = plainText(item)
    // Searched in the raw content, not the rendered text, so URLs in href attributes are found
    // too. distinct keeps the first occurrence in order, so a URL repeated in href and visible
    // text yields one row.
    val links = LINK.findAll(item.content).map { it.value }.distinct().toList()
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        item {
            Text(item.title, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(12.dp))
            Text(text, style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(12.dp))
        }
        // Each link becomes its own tappable row below the text; opening it is left to
        // onLinkClicked.
        items(links) { link ->
            Text(
                link,
                color = MaterialTheme.colorScheme.secondary,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.fillMaxWidth().clickable { onLinkClicked(link) }.padding(vertical = 8.dp),
            )
        }
    }
}
