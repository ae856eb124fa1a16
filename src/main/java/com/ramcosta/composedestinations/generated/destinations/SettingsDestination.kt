/*
 * Declares the settings screen as a navigation destination with no arguments and no dependencies,
 * so its Content only draws Settings.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.settings.Settings
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

data object SettingsDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "settings"

    /**
     * With no arguments, the route is just "settings".
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        Settings()
    }

    /**
     * Returning the object itself lets callers navigate with SettingsDestination().
     */
    operator fun invoke(): Direction = this

}
