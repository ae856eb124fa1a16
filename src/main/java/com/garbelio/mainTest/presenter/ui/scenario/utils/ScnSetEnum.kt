package com.garbelio.mainTest.presenter.ui.scenario.utils

/**
 * Ordinals:   0:None
 *             1:ActiveTime
 *             2:ScenarioControl
 *             3:ActiveDelay
 *             4:Music
 *             5:ReligiousTimes
 *             6:Sensor
 *             7:VideoDoorPhone
 *             8:LoadSave
 *             9:Rename
 */
enum class ScnSetEnum {
    /**
     * Declaration order sets each ordinal; inserting or reordering entries shifts the numbers
     * listed above.
     */
    None,
    ActiveTime,
    ScenarioControl,
    ActiveDelay,
    Music,
    ReligiousTimes,
    Sensor,
    VideoDoorPhone,
    LoadSave,
    Rename
}
