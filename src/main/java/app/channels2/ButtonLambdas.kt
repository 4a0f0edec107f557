package app.channels2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalmetix.player.R

/** Contents of the dialogs' filled buttons. */
object ButtonLambdas {
    /** The text-entry dialog's OK button label. */
    @JvmField
    val TERTIARY_LAMBDA: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.dialog_ok))
    }
}
