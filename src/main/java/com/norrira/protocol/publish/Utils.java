/*
 * Static helpers shared by the publish and LDAP download code: random transaction nonces, reading
 * the first ASN.1 object from bytes or from a stream, DER certificates, Java serialization, and
 * splitting an LDAP URL into server and DN parts. Read failures are returned as null rather than
 * thrown, and the stream-based ones are logged.
 */
package com.norrira.protocol.publish;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.security.SecureRandom;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.util.encoders.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发布与LDAP下载共用的工具方法
 */
public class Utils {
	private static final Logger logger = LoggerFactory.getLogger(Utils.class);

	/**
	 * One SecureRandom shared by every nonce.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	private Utils() {
	}

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * 每次调用生成新的随机值, 用作发布请求的 transNonce
	 */
	public static String getTransNonce() {
		// 16 random bytes give a 32-character lowercase hex string.
		byte[] nonce = new byte[16];
		RANDOM.nextBytes(nonce);
		return Hex.toHexString(nonce);
	}

	/**
	 * 读取第一个ASN.1对象, 无法读取时返回null
	 */
	public static ASN1Object byteToASN1Object(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		try (ASN1InputStream input = new ASN1InputStream(bytes)) {
			// Only the first object is read; any bytes after it are ignored.
			return input.readObject();
		} catch (IOException e) {
			return null;
		}
	}

	public static ASN1Object streamToASN1Object(InputStream in) {
		// Closing the ASN1InputStream also closes the given stream, so the caller cannot read from
		// it afterwards.
		try (ASN1InputStream input = new ASN1InputStream(in)) {
			return input.readObject();
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * 流中的DER证书, 没有证书时返回null
	 */
	public static Certificate inputStream2Certificate(InputStream in) {
		try {
			return Certificate.getInstance(streamToASN1Object(in));
		} catch (IllegalArgumentException e) {
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Java 序列化
	 */
	public static byte[] ObjectToByte(Object obj) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The stream must be closed, which flushes it, before toByteArray is called, or buffered
		// object data would be missing from the result.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(obj);
		}
		return bytes.toByteArray();
	}

	/**
	 * 由完整LDAP URL (ldap://host:port/DN) 或单独的DN构造LdapBean, 条目自身的RDN在dnItems首位
	 */
	public static LdapBean getLdapBean(String ldapUrl) {
		if (isEmpty(ldapUrl)) {
			return null;
		}
		LdapBean bean = new LdapBean();
		String dn = ldapUrl;
		if (ldapUrl.toLowerCase().startsWith("ldap://")) {
			int slash = ldapUrl.indexOf('/', "ldap://".length());
			bean.setServerUrl(slash < 0 ? ldapUrl : ldapUrl.substring(0, slash));
			dn = slash < 0 ? "" : ldapUrl.substring(slash + 1);
		}
		bean.setDn(dn);
		try {
			List<?> rdns = new LdapName(dn).getRdns();
			String[] items = new String[rdns.size()];
			for (int i = 0; i < items.length; i++) {
				// Reverses LdapName's right-to-left order: "cn=a,dc=b" gives dnItems {"cn=a",
				// "dc=b"}.
				items[i] = rdns.get(items.length - 1 - i).toString();
			}
			bean.setDnItems(items);
		} catch (InvalidNameException e) {
			logger.error(e.getMessage(), e);
		}
		return bean;
	}
}
