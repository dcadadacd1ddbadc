/*
 * Stand-in for the card renderer's native library "patternLib" (libpatternLib.so, loaded by
 * com.ralrator.mewwalletui.feature.main.util.pattern.PatternGenerator). The renderer itself is not
 * rebuilt: step one fills the pixel buffer (RGBA bytes) with a plain left-to-right blend of the
 * three colors it is given; steps two and three leave the buffer as it is. Each step reports its
 * end to the delegate at once, as the renderer does when a stage is done.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdint.h>

#define FN(name) Java_com_ralrator_mewwalletui_feature_main_util_pattern_PatternGenerator_##name

static int rgba(JNIEnv *env, jobject params, const char *name) {
    jclass cls = (*env)->GetObjectClass(env, params);
    jfieldID fid = (*env)->GetFieldID(env, cls, name, "Lcom/ralrator/mewwalletui/feature/main/util/pattern/TRGBAValue;");
    jobject value = (*env)->GetObjectField(env, params, fid);
    jclass valueCls = (*env)->GetObjectClass(env, value);
    return (*env)->GetIntField(env, value, (*env)->GetFieldID(env, valueCls, "color", "I"));
}

static uint8_t mix(int a, int b, int shift, int t, int range) {
    int ca = (a >> shift) & 0xFF, cb = (b >> shift) & 0xFF;
    return (uint8_t) (ca + (cb - ca) * t / (range > 0 ? range : 1));
}

static void call(JNIEnv *env, jobject delegate, const char *name, const char *sig, ...) {
    jmethodID mid = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, delegate), name, sig);
    va_list args;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, delegate, mid, args);
    va_end(args);
}

JNIEXPORT jboolean JNICALL FN(NativePerlinNoiseInit)(JNIEnv *env, jobject self, jint width, jint height, jobject buffer, jobject params) {
    uint8_t *pixels = buffer ? (uint8_t *) (*env)->GetDirectBufferAddress(env, buffer) : NULL;
    if (pixels == NULL || params == NULL) return JNI_FALSE;
    int c[3] = { rgba(env, params, "color0"), rgba(env, params, "color1"), rgba(env, params, "color2") };
    int half = width / 2;
    for (int x = 0; x < width; x++) {
        int from = x < half ? c[0] : c[1], to = x < half ? c[1] : c[2];
        int t = x < half ? x : x - half, range = x < half ? half : width - half - 1;
        uint8_t px[4] = { mix(from, to, 0, t, range), mix(from, to, 8, t, range), mix(from, to, 16, t, range), 0xFF };
        for (int y = 0; y < height; y++) {
            uint8_t *p = pixels + ((long) y * width + x) * 4;
            p[0] = px[0]; p[1] = px[1]; p[2] = px[2]; p[3] = px[3];
        }
    }
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL FN(pixelSortingInit)(JNIEnv *env, jobject self, jint width, jint height, jobject buffer, jobject params, jint defaultColor) {
    return buffer != NULL && (*env)->GetDirectBufferAddress(env, buffer) != NULL;
}

JNIEXPORT jboolean JNICALL FN(NoisifyFilterInit)(JNIEnv *env, jobject self, jint width, jint height, jobject buffer, jobject params) {
    return buffer != NULL && (*env)->GetDirectBufferAddress(env, buffer) != NULL;
}

JNIEXPORT void JNICALL FN(StepOneNative)(JNIEnv *env, jobject self, jobject delegate) {
    call(env, delegate, "stepOneHasFinished", "()V");
}

JNIEXPORT void JNICALL FN(StepTwoNative)(JNIEnv *env, jobject self, jobject delegate) {
    call(env, delegate, "stepTwoProgressChanged", "(F)V", (jdouble) 100.0);
    if ((*env)->ExceptionCheck(env)) return;
    call(env, delegate, "stepTwoHasFinished", "()V");
}

JNIEXPORT void JNICALL FN(StepThreeNative)(JNIEnv *env, jobject self, jobject delegate) {
    call(env, delegate, "stepThreeHasFinished", "()V");
}
