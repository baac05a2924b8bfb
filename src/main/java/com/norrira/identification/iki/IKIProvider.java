/*
 * Registers a JCA provider named "IKI" and, on construction, registers BouncyCastle as "BC" if no
 * provider of that name is present yet. SM2 public keys are rebuilt through BC's EC KeyFactory.
 * getPublicKey asks for the "BC" provider by name, so an IKIProvider or BC itself must be
 * registered before it is called, or KeyFactory.getInstance throws NoSuchProviderException.
 */
package com.norrira.identification.iki;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * IKI 安全提供者; 注册时一并注册 BouncyCastle ("BC"), SM2 运算由其完成
 */
public class IKIProvider extends Provider {

	private static final long serialVersionUID = 1L;

	public IKIProvider() {
		super("IKI", 1.0, "IKI provider (SM2 keys through BouncyCastle)");
		if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
	}

	/**
	 * 密钥信息中携带的SM2公钥, 可直接用于 BouncyCastle 的 Signature
	 */
	public static PublicKey getPublicKey(SubjectPublicKeyInfo keyInfo, String identity)
			throws GeneralSecurityException, IOException {
		// The DER encoding of a SubjectPublicKeyInfo is exactly the X.509 form that
		// X509EncodedKeySpec expects, so it is passed on without re-encoding.
		return KeyFactory.getInstance("EC", BouncyCastleProvider.PROVIDER_NAME)
				.generatePublic(new X509EncodedKeySpec(keyInfo.getEncoded()));
	}
}
