/*
 * Binds the fixed route door_phone to the DoorPhone screen with no arguments. The object is its
 * own Direction, returned unchanged by invoke.
 */
package com.ramcosta.composedestinations.generated.destinations

import androidx.compose.runtime.Composable
import com.garbelio.mainTest.presenter.ui.door_phone.DoorPhone
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object DoorPhoneDestination: BaseRoute(), DirectionDestinationSpec {

    override val baseRoute: String = "door_phone"

    override val route = baseRoute

    operator fun invoke(): Direction = this

    /**
     * The scope carries Unit arguments, so DoorPhone is called without any parameters.
     */
    @Composable
    override fun DestinationScope<Unit>.Content() {
        DoorPhone()
    }

    override fun toString(): String {
        return "DoorPhoneDestination"
    }
}
