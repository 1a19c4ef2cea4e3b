/*
 * Draws the screen where a wallet's picture is chosen, turning every tap into a WalletImageAction
 * passed to a single callback. layout places the restartable header from WalletImageScreen.screen,
 * which calls back into header, above a tab row. The saved tab index picks the emoji grid or the
 * collectibles grid. Both the header's picture and each collectible thumbnail go through Picture,
 * which loads a bitmap off the main thread and shows a placeholder until one decodes. Only an
 * absolute file path or an http or https URL loads; anything else, and any failure, yields the
 * placeholder.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.duewallet.app.R
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uniffi.gemstone.BrireRiaDetails
import uniffi.gemstone.BrireRiaRow
import uniffi.gemstone.GemAvatarList
import uniffi.gemstone.GemListPhase

/** What the wallet image screen asks for: leave, a picture (an emoji or a collectible's image), or none. */
sealed interface WalletImageAction {
    /**
     * Leaving sends Back. A pick sends Emoji with the emoji string or Collectible with the image's
     * URL, not its id. Remove asks to clear the current picture.
     */
    data object Back : WalletImageAction

    data class Emoji(val emoji: String) : WalletImageAction

    data class Collectible(val imageUrl: String) : WalletImageAction

    data object Remove : WalletImageAction
}

/**
 * The wallet image screen's body: the wallet's current picture ([WalletImageScreen.screen]) above two
 * tabs, the emoji [options] and the collectibles of [avatars]; a tap asks [onAction] for it.
 */
object WalletImageLayout {
    @Composable
    @JvmStatic
    fun layout(details: BrireRiaDetails, options: List<String>, avatars: GemAvatarList, messages: StateProcessor, onAction: (WalletImageAction) -> Unit) {
        // The index survives rotation; 0 selects the emoji grid, and any other value selects
        // collectibles.
        var tab by rememberSaveable { mutableIntStateOf(0) }
        Column(modifier = Modifier.fillMaxSize().testTag("wallet_image")) {
            // Passing 0 as changed makes screen ask the composer about each argument itself rather
            // than trust caller flags.
            WalletImageScreen.screen(details, messages, onAction, currentComposer, 0)
            PrimaryTabRow(selectedTabIndex = tab) {
                Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text(stringResource(R.string.common_emoji)) })
                Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text(stringResource(R.string.nft_collections)) })
            }
            if (tab == 0) {
                // Adaptive fits as many columns of at least 56dp as the width allows: a 360dp
                // screen minus 16dp padding leaves 344dp, giving six columns.
                LazyVerticalGrid(columns = GridCells.Adaptive(56.dp), modifier = Modifier.fillMaxSize().padding(8.dp).testTag("emoji_options")) {
                    // Cells have no keys, so they are identified by position in options; each gets
                    // a test tag built from its emoji.
                    items(options) { emoji ->
                        Box(
                            modifier = Modifier.aspectRatio(1f).clip(CircleShape).clickable { onAction(WalletImageAction.Emoji(emoji)) }.testTag("emoji_$emoji"),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(text = emoji, fontSize = 32.sp)
                        }
                    }
                }
            } else {
                // The collectibles tab draws whatever phase avatars is in.
                Collectibles(avatars, onAction)
            }
        }
    }

    /** The top of the screen: back, the wallet's name and picture, remove (when it has one), and the messages. */
    @Composable
    @JvmStatic
    fun header(details: BrireRiaDetails, messages: StateProcessor, onAction: (WalletImageAction) -> Unit) {
        val row = details.row
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onAction(WalletImageAction.Back) }) { Text(text = "Back") }
                Text(text = row.name, style = MaterialTheme.typography.titleLarge)
            }
            Box(modifier = Modifier.align(Alignment.CenterHorizontally).padding(16.dp)) {
                WalletPicture(row, 96.dp)
            }
            // Remove is offered only when the wallet already has an avatar.
            if (row.hasAvatar) {
                TextButton(onClick = { onAction(WalletImageAction.Remove) }, modifier = Modifier.align(Alignment.CenterHorizontally).testTag("remove_image")) {
                    Text(text = stringResource(R.string.common_delete))
                }
            }
            (messages as? MessageHost)?.let { SnackbarHost(hostState = it.snackbars) }
        }
    }

    @Composable
    private fun Collectibles(avatars: GemAvatarList, onAction: (WalletImageAction) -> Unit) {
        val context = LocalContext.current
        // An Empty phase uses its title's enum name, minus a trailing "_TITLE", as input to
        // PromptMapper.words; a name without that suffix is passed whole. An Error phase is mapped
        // and then turned into text with the context.
        when (val phase = avatars.phase) {
            is GemListPhase.Empty -> Text(text = PromptMapper.words(phase.state.title.name.removeSuffix("_TITLE")), modifier = Modifier.padding(16.dp))
            is GemListPhase.Error -> Text(text = getErrorMessage(mapError(phase.error), context), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
            // Larger 104dp minimum cells than the emoji grid, since these show images with a
            // caption.
            GemListPhase.Rows -> LazyVerticalGrid(columns = GridCells.Adaptive(104.dp), modifier = Modifier.fillMaxSize().padding(8.dp).testTag("avatar_options")) {
                items(avatars.items) { entry ->
                    Column(
                        modifier = Modifier.padding(4.dp).clickable { onAction(WalletImageAction.Collectible(entry.row.imageUrl)) }.testTag("avatar_${entry.row.id}"),
                    ) {
                        Picture(entry.row.imageUrl, Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(12.dp))) {
                            Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceContainer))
                        }
                        Text(text = entry.row.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }

    /** The wallet's picture: its image (a file of the app or a url), else its name's first letter. */
    @Composable
    private fun WalletPicture(row: BrireRiaRow, size: Dp) {
        // The description exposes the image URL, or "placeholder" when there is none, to
        // accessibility services and tests.
        val modifier = Modifier.size(size).clip(CircleShape).semantics { contentDescription = row.imageUrl ?: "placeholder" }.testTag("wallet_picture")
        Picture(row.imageUrl, modifier) {
            Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primaryContainer), contentAlignment = Alignment.Center) {
                // When the first character is a high surrogate, two chars are taken so a code
                // point outside the basic plane, such as many emoji, is not split. "alice" gives
                // "A". An empty name gives an empty string, because take(1) of "" is "".
                Text(text = row.name.take(if (row.name.firstOrNull()?.isHighSurrogate() == true) 2 else 1).uppercase(), style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onPrimaryContainer)
            }
        }
    }

    /** The image at [url] (a path of the app's files, or downloaded); [placeholder] while it loads or when it cannot be read. */
    @Composable
    private fun Picture(url: String?, modifier: Modifier, placeholder: @Composable () -> Unit) {
        // Keyed by url, so a new url restarts the load. The value starts as null, so the
        // placeholder shows first, and a null url never loads.
        val bitmap by produceState<Bitmap?>(null, url) { value = url?.let { loadPicture(it) } }
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // Copied to a local so the null check smart-casts; the delegated state cannot be
            // smart-cast directly.
            val image = bitmap
            if (image != null) {
                Image(image.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                placeholder()
            }
        }
    }

    /**
     * Runs on the IO dispatcher, because both file decoding and network reads block.
     */
    private suspend fun loadPicture(url: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            // A leading slash is taken as an absolute path; decodeFile returns null for a missing
            // or undecodable file.
            if (url.startsWith("/")) {
                BitmapFactory.decodeFile(File(url).path)
            } else if (url.startsWith("https://") || url.startsWith("http://")) {
                // Both timeouts are set, so neither connecting nor a stalled read waits without
                // limit. use closes the stream even when decoding throws.
                val connection = URL(url).openConnection()
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                connection.getInputStream().use { BitmapFactory.decodeStream(it) }
            } else {
                null
            }
        } catch (e: Exception) {
            // Any exception, whether network, file or decoding, becomes null, so the placeholder
            // stays rather than the composition failing.
            null
        }
    }

    /**
     * Ten seconds, applied separately to connecting and to each read wait.
     */
    private const val TIMEOUT_MS = 10_000
}
