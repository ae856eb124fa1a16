/*
 * Declares the security screen as a navigation destination with no arguments and no dependencies,
 * so its Content only draws Security.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.security.Security
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

data object SecurityDestination : BaseRoute(), DirectionDestinationSpec {
    override val baseRoute = "security"

    /**
     * With no arguments, the route is just "security".
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        Security()
    }

    /**
     * Returning the object itself lets callers navigate with SecurityDestination().
     */
    operator fun invoke(): Direction = this
 
}
