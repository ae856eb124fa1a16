/*
 * SerialPortLib: the native side of top.keepempty.sph.library.SerialPortJNI. It opens a serial
 * device with the given line settings and reads, writes and closes it; the file descriptor lives
 * in the object's nativeSerialPort field.
 */
#include <errno.h>
#include <fcntl.h>
#include <jni.h>
#include <poll.h>
#include <stdlib.h>
#include <termios.h>
#include <unistd.h>

static jfieldID handleField(JNIEnv *env, jobject thiz) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, thiz), "nativeSerialPort", "J");
}

static int handle(JNIEnv *env, jobject thiz) {
    return (int) (*env)->GetLongField(env, thiz, handleField(env, thiz)) - 1;
}

static speed_t baud(jint rate) {
    switch (rate) {
        case 1200: return B1200;
        case 2400: return B2400;
        case 4800: return B4800;
        case 9600: return B9600;
        case 19200: return B19200;
        case 38400: return B38400;
        case 57600: return B57600;
        case 115200: return B115200;
        case 230400: return B230400;
        default: return 0;
    }
}

JNIEXPORT jint JNICALL Java_top_keepempty_sph_library_SerialPortJNI_openPort(
        JNIEnv *env, jobject thiz, jstring path, jint baudRate, jint dataBits, jint stopBits, jchar parity) {
    speed_t speed = baud(baudRate);
    if (path == NULL || speed == 0) return -1;
    const char *device = (*env)->GetStringUTFChars(env, path, NULL);
    int fd = open(device, O_RDWR | O_NOCTTY);
    (*env)->ReleaseStringUTFChars(env, path, device);
    if (fd < 0) return -1;

    struct termios cfg;
    if (tcgetattr(fd, &cfg) != 0) {
        close(fd);
        return -1;
    }
    cfmakeraw(&cfg);
    cfsetispeed(&cfg, speed);
    cfsetospeed(&cfg, speed);
    cfg.c_cflag |= CLOCAL | CREAD;
    cfg.c_cflag &= ~CSIZE;
    cfg.c_cflag |= dataBits == 5 ? CS5 : dataBits == 6 ? CS6 : dataBits == 7 ? CS7 : CS8;
    if (stopBits == 2) cfg.c_cflag |= CSTOPB; else cfg.c_cflag &= ~CSTOPB;
    switch (parity) {
        case 'o': case 'O': cfg.c_cflag |= PARENB | PARODD; cfg.c_iflag |= INPCK; break;
        case 'e': case 'E': cfg.c_cflag |= PARENB; cfg.c_cflag &= ~PARODD; cfg.c_iflag |= INPCK; break;
        default: cfg.c_cflag &= ~PARENB; break;
    }
    if (tcsetattr(fd, TCSANOW, &cfg) != 0) {
        close(fd);
        return -1;
    }
    (*env)->SetLongField(env, thiz, handleField(env, thiz), (jlong) fd + 1);
    return 0;
}

JNIEXPORT void JNICALL Java_top_keepempty_sph_library_SerialPortJNI_closePort(JNIEnv *env, jobject thiz) {
    int fd = handle(env, thiz);
    if (fd >= 0) close(fd);
    (*env)->SetLongField(env, thiz, handleField(env, thiz), 0);
}

JNIEXPORT void JNICALL Java_top_keepempty_sph_library_SerialPortJNI_writePort(JNIEnv *env, jobject thiz, jbyteArray data) {
    int fd = handle(env, thiz);
    if (fd < 0 || data == NULL) return;
    jsize length = (*env)->GetArrayLength(env, data);
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    for (jsize done = 0; done < length;) {
        ssize_t n = write(fd, bytes + done, length - done);
        if (n < 0 && errno != EINTR) break;
        if (n > 0) done += n;
    }
    tcdrain(fd);
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
}

/* Waits up to 100 ms for data, so a reader loop can notice that the port was closed. */
JNIEXPORT jbyteArray JNICALL Java_top_keepempty_sph_library_SerialPortJNI_readPort(JNIEnv *env, jobject thiz, jint maxSize) {
    int fd = handle(env, thiz);
    if (fd < 0 || maxSize <= 0) return NULL;
    struct pollfd p = {fd, POLLIN, 0};
    if (poll(&p, 1, 100) <= 0 || !(p.revents & POLLIN)) return NULL;
    jbyte *buffer = malloc(maxSize);
    ssize_t n = read(fd, buffer, maxSize);
    jbyteArray result = NULL;
    if (n > 0) {
        result = (*env)->NewByteArray(env, (jsize) n);
        (*env)->SetByteArrayRegion(env, result, 0, (jsize) n, buffer);
    }
    free(buffer);
    return result;
}

/* Mode 0 is the plain raw mode that openPort sets; no other mode is known. */
JNIEXPORT jint JNICALL Java_top_keepempty_sph_library_SerialPortJNI_setMode(JNIEnv *env, jobject thiz, jint mode) {
    return mode == 0 ? 0 : -1;
}

JNIEXPORT void JNICALL Java_top_keepempty_sph_library_SerialPortJNI_finalize(JNIEnv *env, jobject thiz) {
    Java_top_keepempty_sph_library_SerialPortJNI_closePort(env, thiz);
}
