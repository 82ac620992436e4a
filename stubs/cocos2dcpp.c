/* Stand-in for the game's native library cocos2dcpp: it says on standard error what the Java side hands it. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_quabetro_bean_BeanBoy_jniPayBack(JNIEnv *env, jclass cls, jint payType, jint paySucc) {
	fprintf(stderr, "jniPayBack(%d, %d)\n", payType, paySucc);
}
