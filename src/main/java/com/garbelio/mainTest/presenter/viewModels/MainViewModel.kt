/*
 * Passes the main use case's string flow to the UI and sends outgoing strings over two channels.
 * sendData runs in viewModelScope, so clearing the view model cancels any send still in progress.
 */
package com.garbelio.mainTest.presenter.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garbelio.mainTest.domain.useCase.MainUseCase
import com.garbelio.mainTest.domain.useCase.SendMQTTData
import com.garbelio.mainTest.domain.useCase.SendSocketData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    mainUseCase: MainUseCase,
    private val sendMQTTData: SendMQTTData,
    private val sendSocketData: SendSocketData
): ViewModel() {
    /**
     * This is the use case's own flow, read once at construction, so every collector sees the same
     * emissions.
     */
    val mainData: SharedFlow<String> = mainUseCase.mainData

    fun sendData(data: String) {
        // Sends over MQTT first, then over the socket
        viewModelScope.launch {
            // If this call throws, the coroutine ends and the socket send below never runs.
            sendMQTTData("newMassage", data)
            sendSocketData("newMassage", data)
        }
    }
}
