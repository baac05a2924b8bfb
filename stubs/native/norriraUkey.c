/*
 * Stand-in for the USB key token library libnorriraUkey (not the real driver).
 * It implements only the native methods of com.norrira.common.hardjoin.library.LibUkey
 * that UkeyManage reaches: init, genAndExportPkuk, verifyPin and ukeyFormat.
 * The token state (its PIN) lives in this process; keys are fresh SM2 pairs from
 * OpenSSL's libcrypto. Failures throw UkeyException("eCode:hCode").
 */
#include <jni.h>
#include <string.h>
#include <openssl/evp.h>
#include <openssl/x509.h>

#define PIN_MAX 64

/* PIN set by ukeyFormat; an unformatted token accepts no PIN */
static char token_pin[PIN_MAX + 1];
static int token_formatted = 0;

static void throw_ukey(JNIEnv *env, const char *code)
{
	jclass cls = (*env)->FindClass(env, "com/norrira/common/hardjoin/exception/UkeyException");
	if (cls != NULL) {
		(*env)->ThrowNew(env, cls, code);
	}
}

/* DER length octets of len into out; returns how many were written */
static int der_length(unsigned char *out, int len)
{
	if (len < 0x80) {
		out[0] = (unsigned char) len;
		return 1;
	}
	if (len < 0x100) {
		out[0] = 0x81;
		out[1] = (unsigned char) len;
		return 2;
	}
	out[0] = 0x82;
	out[1] = (unsigned char) (len >> 8);
	out[2] = (unsigned char) len;
	return 3;
}

JNIEXPORT void JNICALL Java_com_norrira_common_hardjoin_library_LibUkey_init(JNIEnv *env, jobject self)
{
	token_pin[0] = '\0';
	token_formatted = 0;
}

/* ContentInfo { id-data, [0] EXPLICIT SubjectPublicKeyInfo } of a fresh SM2 key pair */
JNIEXPORT jbyteArray JNICALL Java_com_norrira_common_hardjoin_library_LibUkey_genAndExportPkuk(JNIEnv *env, jobject self)
{
	static const unsigned char id_data[] = { 0x06, 0x09, 0x2A, 0x86, 0x48, 0x86, 0xF7, 0x0D, 0x01, 0x07, 0x01 };
	EVP_PKEY *key = EVP_PKEY_Q_keygen(NULL, NULL, "SM2");
	unsigned char *spki = NULL;
	int spki_len = key == NULL ? -1 : i2d_PUBKEY(key, &spki);
	EVP_PKEY_free(key);
	if (spki_len <= 0) {
		throw_ukey(env, "1:keygen");
		return NULL;
	}

	unsigned char tag_len[3], seq_len[3], out[1024];
	int n_tag = der_length(tag_len, spki_len);
	int inner = (int) sizeof(id_data) + 1 + n_tag + spki_len;
	int n_seq = der_length(seq_len, inner);
	int pos = 0;
	out[pos++] = 0x30;
	memcpy(out + pos, seq_len, n_seq);
	pos += n_seq;
	memcpy(out + pos, id_data, sizeof(id_data));
	pos += sizeof(id_data);
	out[pos++] = 0xA0;
	memcpy(out + pos, tag_len, n_tag);
	pos += n_tag;
	memcpy(out + pos, spki, spki_len);
	pos += spki_len;
	OPENSSL_free(spki);

	jbyteArray result = (*env)->NewByteArray(env, pos);
	if (result != NULL) {
		(*env)->SetByteArrayRegion(env, result, 0, pos, (const jbyte *) out);
	}
	return result;
}

JNIEXPORT jboolean JNICALL Java_com_norrira_common_hardjoin_library_LibUkey_verifyPin(JNIEnv *env, jobject self,
		jstring pin, jobject outRetryCount)
{
	if (pin == NULL) {
		throw_ukey(env, "2:pin");
		return JNI_FALSE;
	}
	const char *value = (*env)->GetStringUTFChars(env, pin, NULL);
	jboolean ok = token_formatted && strcmp(value, token_pin) == 0 ? JNI_TRUE : JNI_FALSE;
	(*env)->ReleaseStringUTFChars(env, pin, value);
	return ok;
}

JNIEXPORT jboolean JNICALL Java_com_norrira_common_hardjoin_library_LibUkey_ukeyFormat(JNIEnv *env, jobject self,
		jstring pin, jobject outRetryCount)
{
	if (pin == NULL || (*env)->GetStringUTFLength(env, pin) > PIN_MAX) {
		throw_ukey(env, "2:pin");
		return JNI_FALSE;
	}
	const char *value = (*env)->GetStringUTFChars(env, pin, NULL);
	strcpy(token_pin, value);
	token_formatted = 1;
	(*env)->ReleaseStringUTFChars(env, pin, value);
	return JNI_TRUE;
}
