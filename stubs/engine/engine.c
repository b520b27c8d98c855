/*
 * Stand-in for the game's native engine library: it holds no game. Each native method the Java
 * declares logs its name and arguments through android.util.Log under the tag "engine".
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define MESSAGE_SIZE 2048

static void logCall(JNIEnv *env, const char *message)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "engine"), (*env)->NewStringUTF(env, message));
}

static void addString(JNIEnv *env, char *message, jstring value)
{
	const char *chars = value ? (*env)->GetStringUTFChars(env, value, NULL) : "null";
	size_t used = strlen(message);
	snprintf(message + used, MESSAGE_SIZE - used, " %s", chars);
	if (value)
		(*env)->ReleaseStringUTFChars(env, value, chars);
}

static void addLong(char *message, jlong value)
{
	size_t used = strlen(message);
	snprintf(message + used, MESSAGE_SIZE - used, " %lld", (long long) value);
}

static void addBoolean(char *message, jboolean value)
{
	strncat(message, value ? " true" : " false", MESSAGE_SIZE - strlen(message) - 1);
}

/* name and no argument */
#define CALL0(cls, method) \
	JNIEXPORT void JNICALL Java_com_velsavio_##cls##_##method(JNIEnv *env, jclass c) \
	{ logCall(env, #method); }

/* name and one string */
#define CALL_S(cls, method) \
	JNIEXPORT void JNICALL Java_com_velsavio_##cls##_##method(JNIEnv *env, jclass c, jstring a) \
	{ char m[MESSAGE_SIZE] = #method; addString(env, m, a); logCall(env, m); }

/* an instance's call with a pointer and a network name */
#define CALL_JS(cls, method) \
	JNIEXPORT void JNICALL Java_com_velsavio_##cls##_##method(JNIEnv *env, jobject o, jlong p, jstring a) \
	{ char m[MESSAGE_SIZE] = #method; addLong(m, p); addString(env, m, a); logCall(env, m); }

JNIEXPORT void JNICALL Java_com_velsavio_nativeJNI_cocojava_nativeInit(JNIEnv *env, jclass c, jboolean hasRetina)
{
	char m[MESSAGE_SIZE] = "nativeInit";
	addBoolean(m, hasRetina);
	logCall(env, m);
}

CALL_S(input_MCKeyboard, nativeOnKeyboardInput)
CALL_S(applinks_AppLinksHandler, nativeOnAppLink)
CALL_S(inapppurchases_MCInAppPurchases, nativeOnOwnedProducts)
CALL_S(notifications_MCNotification, nativeOnPushToken)
CALL_S(notifications_MCNotification, nativeOnNotificationOpened)

JNIEXPORT void JNICALL Java_com_velsavio_googleplaygames_Authentication_nativeOnLoginResult(JNIEnv *env, jclass c, jlong callback, jboolean success)
{
	char m[MESSAGE_SIZE] = "nativeOnLoginResult";
	addLong(m, callback);
	addBoolean(m, success);
	logCall(env, m);
}

JNIEXPORT void JNICALL Java_com_velsavio_googleplaygames_Authentication_nativeOnFetchAuthCodeResult(JNIEnv *env, jclass c, jlong callback, jboolean success, jstring authCode)
{
	char m[MESSAGE_SIZE] = "nativeOnFetchAuthCodeResult";
	addLong(m, callback);
	addBoolean(m, success);
	addString(env, m, authCode);
	logCall(env, m);
}

CALL0(googleplaygames_Authentication, nativeOnUserLogOut)

JNIEXPORT void JNICALL Java_com_velsavio_googleplaygames_Players_nativeOnFetchPlayerResult(JNIEnv *env, jclass c, jlong callback, jboolean success, jstring playerId, jstring displayName, jstring imageUrl)
{
	char m[MESSAGE_SIZE] = "nativeOnFetchPlayerResult";
	addLong(m, callback);
	addBoolean(m, success);
	addString(env, m, playerId);
	addString(env, m, displayName);
	addString(env, m, imageUrl);
	logCall(env, m);
}

JNIEXPORT void JNICALL Java_com_velsavio_googleplaygames_Social_nativeOnShareResult(JNIEnv *env, jclass c, jlong callback, jboolean success)
{
	char m[MESSAGE_SIZE] = "nativeOnShareResult";
	addLong(m, callback);
	addBoolean(m, success);
	logCall(env, m);
}

CALL0(ads_MoPubWrapper, onSDKInitialized)

CALL_JS(ads_MoPubInterstitialWrapper, onInterstitialLoaded)
CALL_JS(ads_MoPubInterstitialWrapper, onInterstitialShown)
CALL_JS(ads_MoPubInterstitialWrapper, onInterstitialClicked)
CALL_JS(ads_MoPubInterstitialWrapper, onInterstitialDismissed)

JNIEXPORT void JNICALL Java_com_velsavio_ads_MoPubInterstitialWrapper_onInterstitialLoadFailed(JNIEnv *env, jobject o, jlong pointer, jstring networkName, jstring errorCode)
{
	char m[MESSAGE_SIZE] = "onInterstitialLoadFailed";
	addLong(m, pointer);
	addString(env, m, networkName);
	addString(env, m, errorCode);
	logCall(env, m);
}
