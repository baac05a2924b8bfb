/*
 * Wraps a signed issue message as a three-element SEQUENCE: the TBSISSUE body, the signature
 * algorithm and the signature bits, in that order. Parsing reads them by position. The two setters
 * let the signature parts be replaced after construction, while the body stays fixed.
 */
package com.norrira.protocol.publish.asn1;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

public class PkixIssue extends ASN1Object {

	private TBSISSUE pkixIssueInfo;
	private AlgorithmIdentifier signatureAlgorithm;
	private ASN1BitString signatureValue;

	private PkixIssue(ASN1Sequence instance) {
		Enumeration en = instance.getObjects();
		this.pkixIssueInfo = TBSISSUE.getInstance(en.nextElement());
		this.signatureAlgorithm = AlgorithmIdentifier.getInstance(en.nextElement());
		// This is a direct cast, so a third element that is not a BIT STRING fails with
		// ClassCastException; elements after the third are not read.
		this.signatureValue = (ASN1BitString) en.nextElement();
	}

	public void setSignature(AlgorithmIdentifier signature) {
		this.signatureAlgorithm = signature;
	}

	public void setSignatureValue(ASN1BitString signatureValue) {
		this.signatureValue = signatureValue;
	}

	public TBSISSUE getPkixIssueInfo() {
		return pkixIssueInfo;
	}

	public AlgorithmIdentifier getSignatureAlgorithm() {
		return signatureAlgorithm;
	}

	public ASN1BitString getSignatureValue() {
		return signatureValue;
	}

	public PkixIssue(TBSISSUE pkixIssueInfo, AlgorithmIdentifier signatureAlgorithm, ASN1BitString signatureValue) {
		this.pkixIssueInfo = pkixIssueInfo;
		this.signatureAlgorithm = signatureAlgorithm;
		this.signatureValue = signatureValue;
	}

	/**
	 * Non-null input other than a PkixIssue goes through ASN1Sequence.getInstance, which throws on
	 * values it cannot read as a sequence.
	 */
	public static PkixIssue getInstance(Object o) {
		if (o instanceof PkixIssue) {
			return (PkixIssue) o;
		}
		if (o != null) {
			return new PkixIssue(ASN1Sequence.getInstance(o));
		}
		return null;
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(pkixIssueInfo);
		v.add(signatureAlgorithm);
		v.add(signatureValue);
		return new DERSequence(v);
	}
}
