/*
 * Connects the Light panel to the outside links: it passes on the incoming text from LightUseCase,
 * and sendData sends one command out over both MQTT and the socket under the key "newMassage".
 */
package com.garbelio.mainTest.presenter.viewModels.controlRoom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbelio.mainTest.domain.useCase.SendMQTTData
import com.garbelio.mainTest.domain.useCase.SendSocketData
import com.garbelio.mainTest.domain.useCase.controlRoom.LightUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ControlViewModel @Inject constructor(
    lightUseCase: LightUseCase,
    private val sendMQTTData: SendMQTTData,
    private val sendSocketData: SendSocketData
) : ViewModel() {
    /**
     * The text arriving over MQTT or the socket, as the Light panel reads it.
     */
    val lightData: SharedFlow<String> = lightUseCase.lightData

    /**
     * Returns at once; the sends run in viewModelScope, so clearing the view model cancels any
     * that are still pending.
     */
    fun sendData(data: String) {
        // Sends over MQTT first, then over the socket
        viewModelScope.launch {
            sendMQTTData("newMassage", data)
            sendSocketData("newMassage", data)
        }
    }
}
