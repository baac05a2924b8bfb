/*
 * Builds the unsigned TBSISSUE body for each kind of publication and turns it into a signed
 * PkixIssue. Each generateTBSISSUE overload takes a nonce from Utils.getTransNonce, the current
 * time and an item count, fills only the certificate, status or MCRL slots its kind needs, and
 * leaves the rest null. generateFullPkixIssue signs that body through the caller's ContentSigner.
 */
package com.norrira.protocol.publish;

import com.norrira.protocol.basic.asn1.CertStatus;
import com.norrira.protocol.publish.asn1.MCRL;
import com.norrira.protocol.publish.asn1.PkixIssue;
import com.norrira.protocol.publish.asn1.TBSISSUE;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DEROutputStream;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificateList;
import org.bouncycastle.operator.ContentSigner;

class PkixIssueUtils {
	/**
	 * The signature covers the whole TBSISSUE, so the body must already be complete when it is
	 * passed in.
	 */
	static PkixIssue generateFullPkixIssue(TBSISSUE tbsissue, ContentSigner signer) throws IOException {
		return new PkixIssue(tbsissue, signer.getAlgorithmIdentifier(),
				generateSig(signer, tbsissue));
	}

	// 构建证书发布
	static TBSISSUE generateTBSISSUE(Certificate... certs) {
		// The leading integer is 1 here, and the count is the number of certificates; for example,
		// two certificates give 2.
		return new TBSISSUE(new ASN1Integer(1L),
				new DEROctetString(Utils.getTransNonce().getBytes()),
				new ASN1Integer(certs.length),
				new ASN1GeneralizedTime(new Date()), certs, null, null);
	}

	// 构建crl发布
	static TBSISSUE generateTBSISSUE(CertificateList... certificateList) {
		// The leading integer is 3, and each CRL becomes its own MCRL in the same order.
		return new TBSISSUE(new ASN1Integer(3L),
				new DEROctetString(Utils.getTransNonce()
						.getBytes()), new ASN1Integer(certificateList.length),
				new ASN1GeneralizedTime(new Date()), null, null,
				buildMCRL(certificateList));
	}

	// 构建CA证书发布
	static TBSISSUE generateTBSISSUE(Certificate uid, CertificateList certificateList) {
		// Without a CRL the MCRL slot stays null; the count is fixed at 1 for the single CA
		// certificate.
		MCRL[] mcrls = null;
		if (certificateList != null) {
			mcrls = new MCRL[] { buildMCRL(certificateList) };
		}
		return new TBSISSUE(new ASN1Integer(0L),
				new DEROctetString(Utils.getTransNonce()
						.getBytes()), new ASN1Integer(1L),
				new ASN1GeneralizedTime(new Date()), new Certificate[] { uid }, null,
				mcrls);
	}

	// 构建证书状态发布
	static TBSISSUE generateTBSISSUE(CertStatus... certStatus) {
		return new TBSISSUE(new ASN1Integer(4L),
				new DEROctetString(Utils.getTransNonce()
						.getBytes()),
				new ASN1Integer(certStatus.length), new ASN1GeneralizedTime(
						new Date()), null, certStatus, null);
	}

	/**
	 * The four integer fields are all zero. The one-argument call in the CA overload resolves
	 * here, not to the varargs form.
	 */
	private static MCRL buildMCRL(CertificateList certificateList) {
		return new MCRL(new ASN1Integer(0L), new ASN1Integer(0L),
				new ASN1Integer(0L),
				new ASN1Integer(0L), certificateList);
	}

	private static MCRL[] buildMCRL( CertificateList... certificateList) {
		// Null or empty input gives null rather than an empty array.
		if (certificateList != null && certificateList.length > 0) {
			MCRL[] mcrls = new MCRL[ certificateList.length];
			for (int i = 0; i < certificateList.length; i++) {
				mcrls[i] = new MCRL(new ASN1Integer(0L),
						new ASN1Integer(0L),
						new ASN1Integer(0L), new ASN1Integer(0L),
						certificateList[i]);
			}
			return mcrls;
		}
		return null;
	}

	/**
	 * 请求体签名方法
	 * 
	 * @param signer 签名对象
	 * @param tbsObj
	 *            {@link ASN1Encodable}
	 * @return 将tbsObj DER编码后签名生成的 {@link DERBitString}
	 * @throws java.io.IOException
	 */
	private static DERBitString generateSig(ContentSigner signer,
			ASN1Encodable tbsObj) throws IOException {
		// The whole DER encoding is written and the stream closed before getSignature is asked for
		// the result.
		OutputStream sOut = signer.getOutputStream();

		DEROutputStream dOut = new DEROutputStream(sOut);
		dOut.writeObject(tbsObj);
		sOut.close();

		byte[] signature = signer.getSignature();
		return new DERBitString(signature);
	}
}
