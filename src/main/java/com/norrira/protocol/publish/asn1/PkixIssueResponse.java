/*
 * Wraps a signed response as a SEQUENCE of a TBSISSUEResponse body, a signature algorithm and
 * signature bits, read by position and written back in the same order. It has no setters, so all
 * three parts are fixed once built or parsed.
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

public class PkixIssueResponse extends ASN1Object {

	private TBSISSUEResponse pkixIssueResponseInfo;
	private AlgorithmIdentifier signatureAlgorithm;
	private ASN1BitString signatureValue;

	private PkixIssueResponse(ASN1Sequence seq) {
		Enumeration en = seq.getObjects();
		this.pkixIssueResponseInfo = TBSISSUEResponse.getInstance(en.nextElement());
		this.signatureAlgorithm = AlgorithmIdentifier.getInstance(en.nextElement());
		// This is a direct cast, so a third element that is not a BIT STRING fails with
		// ClassCastException; any further elements are ignored.
		this.signatureValue = (ASN1BitString) en.nextElement();
	}

	/**
	 * An existing instance is returned as is and null gives null; other input must be readable by
	 * ASN1Sequence.getInstance.
	 */
	public static PkixIssueResponse getInstance(Object o) {
		if (o instanceof PkixIssueResponse) {
			return (PkixIssueResponse) o;
		}
		if (o != null) {
			return new PkixIssueResponse(ASN1Sequence.getInstance(o));
		}
		return null;
	}

	public TBSISSUEResponse getPkixIssueResponseInfo() {
		return pkixIssueResponseInfo;
	}

	public AlgorithmIdentifier getSignatureAlgorithm() {
		return signatureAlgorithm;
	}

	public ASN1BitString getSignatureValue() {
		return signatureValue;
	}

	public PkixIssueResponse(TBSISSUEResponse pkixIssueResponseInfo, AlgorithmIdentifier signatureAlgorithm,
			ASN1BitString signatureValue) {
		this.pkixIssueResponseInfo = pkixIssueResponseInfo;
		this.signatureAlgorithm = signatureAlgorithm;
		this.signatureValue = signatureValue;
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(pkixIssueResponseInfo);
		v.add(signatureAlgorithm);
		v.add(signatureValue);
		return new DERSequence(v);
	}
}
