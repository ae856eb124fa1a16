/*
 * Six states: None, three security levels, and fire and gas alarms.
 */
package com.garbelio.mainTest.presenter.ui.security.utils

enum class SecEnum{
    None,LowSecurity,MediumSecurity,HighSecurity,FireAlarm,GasAlarm
}
