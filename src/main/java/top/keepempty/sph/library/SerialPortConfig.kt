package top.keepempty.sph.library

/**
 * Only code in this module can create instances; fields default to 9600 baud, 8N1.
 */
open class SerialPortConfig internal constructor() {
    /*串口模式*/
    var mode = 0

    /*串口路径*/
    var path: String? = null

    /*波特率*/
    var baudRate = 9600

    /*数据位*/
    var dataBits = 8

    /*停止位*/
    var stopBits = 1

    /*校验位*/ /*n为无校验*/
    var parity = 'n'

}
