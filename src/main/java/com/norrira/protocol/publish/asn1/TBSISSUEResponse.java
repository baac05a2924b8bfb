/*
 * Holds the signed part of a publish response, which is the transaction nonce and the status, and
 * converts it to and from a two-element DER SEQUENCE. getInstance parses a sequence through the
 * private constructor. toASN1Primitive writes the fields back in the same order the constructor
 * reads them.
 */
package com.norrira.protocol.publish.asn1;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

/**
 * 发布应答的待签名内容: transNonce (OCTET STRING), responseStatus (INTEGER)
 */
public class TBSISSUEResponse extends ASN1Object {

	private ASN1OctetString transNonce;
	/** 发布状态, 0 为成功 */
	private ASN1Integer responseStatus;

	private TBSISSUEResponse(ASN1Sequence instance) {
		// Elements are read by position, nonce first and then status; any elements after the
		// second are ignored.
		Enumeration en = instance.getObjects();
		this.transNonce = ASN1OctetString.getInstance(en.nextElement());
		this.responseStatus = ASN1Integer.getInstance(en.nextElement());
	}

	public TBSISSUEResponse(ASN1OctetString transNonce, ASN1Integer responseStatus) {
		this.transNonce = transNonce;
		this.responseStatus = responseStatus;
	}

	public ASN1OctetString getTransNonce() {
		return transNonce;
	}

	public ASN1Integer getResponseStatus() {
		return responseStatus;
	}

	public static TBSISSUEResponse getInstance(Object o) {
		// An existing instance is returned as it is, and null gives null; anything else must be
		// accepted by ASN1Sequence.getInstance.
		if (o instanceof TBSISSUEResponse) {
			return (TBSISSUEResponse) o;
		}
		if (o != null) {
			return new TBSISSUEResponse(ASN1Sequence.getInstance(o));
		}
		return null;
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		// The order must match the parsing constructor, since the fields are untagged and are read
		// back by position.
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(transNonce);
		v.add(responseStatus);
		return new DERSequence(v);
	}
}
