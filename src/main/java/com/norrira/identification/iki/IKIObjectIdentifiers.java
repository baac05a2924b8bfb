package com.norrira.identification.iki;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * 标识密码相关的算法标识
 */
public interface IKIObjectIdentifiers {
	/** SM3withSM2 签名算法 */
	ASN1ObjectIdentifier sm2_with_sm3 = new ASN1ObjectIdentifier("1.2.156.10197.1.501");
}
