/*
 * Holds the body of an issue message: version, type, optional nonce and number, a time, and up to
 * three explicitly tagged lists of certificates [0], certificate statuses [1] and revocation lists
 * [2]. The public constructor fixes version at 1 and packs arrays into DER sequences. The getters
 * unpack those sequences into new arrays on each call, so changing a returned array does not
 * change the object. Parsing takes version and type by position and sorts later elements by ASN.1
 * type and tag, and toASN1Primitive writes them back in a fixed order.
 */
package com.norrira.protocol.publish.asn1;

import com.norrira.protocol.basic.asn1.CertStatus;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x509.Certificate;

public class TBSISSUE extends ASN1Object {

	private ASN1Integer version;
	private ASN1Integer type;
	private ASN1OctetString transNonce;
	private ASN1Integer number;
	private ASN1GeneralizedTime time;
	/** 证书序列 */
	private ASN1Sequence cert;
	/** 证书状态序列 */
	private ASN1Sequence certStatus;
	/** 证书撤销列表序列 */
	private ASN1Sequence mCRL;

	private TBSISSUE(ASN1Sequence instance) {
		Enumeration en = instance.getObjects();
		this.version = ASN1Integer.getInstance(en.nextElement());
		this.type = ASN1Integer.getInstance(en.nextElement());
		// Later elements are matched by type, not position, so nonce, number and time may appear
		// in any order, and a repeated type overwrites the earlier value.
		while (en.hasMoreElements()) {
			ASN1Object obj = (ASN1Object) en.nextElement();
			if (obj instanceof ASN1TaggedObject) {
				ASN1TaggedObject tag = (ASN1TaggedObject) obj;
				switch (tag.getTagNo()) {
				case 0:
					// This is explicit tagging, matching the DERTaggedObject(true, ...) that
					// addOptional writes.
					this.cert = ASN1Sequence.getInstance(tag, true);
					break;
				case 1:
					this.certStatus = ASN1Sequence.getInstance(tag, true);
					break;
				case 2:
					this.mCRL = ASN1Sequence.getInstance(tag, true);
					break;
				default:
					// An unknown tag aborts parsing, while an untagged element of an unexpected
					// type is skipped without error.
					throw new IllegalArgumentException("Unknown tag value " + tag.getTagNo());
				}
			} else if (obj instanceof ASN1OctetString) {
				this.transNonce = ASN1OctetString.getInstance(obj);
			} else {
				if (obj instanceof ASN1Integer) {
					this.number = ASN1Integer.getInstance(obj);
				} else if (obj instanceof ASN1GeneralizedTime) {
					this.time = ASN1GeneralizedTime.getInstance(obj);
				}
			}
		}
	}

	public TBSISSUE(ASN1Integer type, ASN1OctetString transNonce, ASN1Integer number, ASN1GeneralizedTime time,
			Certificate[] cert, CertStatus[] certStatus, MCRL[] mCRL) {
		// Version is not a parameter, so every instance built here encodes 1.
		this.version = new ASN1Integer(1);
		this.type = type;
		this.transNonce = transNonce;
		this.number = number;
		this.time = time;
		// A null array leaves the field null and omits tag 0 from the encoding, while an empty
		// array still yields an empty tagged sequence.
		if (cert != null) {
			ASN1EncodableVector v = new ASN1EncodableVector();
			for (int i = 0; i < cert.length; i++) {
				v.add(cert[i]);
			}
			this.cert = new DERSequence(v);
		}
		if (certStatus != null) {
			ASN1EncodableVector v = new ASN1EncodableVector();
			for (int i = 0; i < certStatus.length; i++) {
				v.add(certStatus[i]);
			}
			this.certStatus = new DERSequence(v);
		}
		if (mCRL != null) {
			ASN1EncodableVector v = new ASN1EncodableVector();
			for (int i = 0; i < mCRL.length; i++) {
				v.add(mCRL[i]);
			}
			this.mCRL = new DERSequence(v);
		}
	}

	public ASN1Integer getVersion() {
		return version;
	}

	public ASN1Integer getType() {
		return type;
	}

	public ASN1OctetString getTransNonce() {
		return transNonce;
	}

	public ASN1Integer getNumber() {
		return number;
	}

	public ASN1GeneralizedTime getTime() {
		return time;
	}

	public Certificate[] getCert() {
		// Null means the list was absent; a list that is present but empty gives an empty array.
		if (cert == null) {
			return null;
		}
		Certificate[] results = new Certificate[cert.size()];
		for (int i = 0; i < results.length; i++) {
			results[i] = Certificate.getInstance(cert.getObjectAt(i));
		}
		return results;
	}

	public CertStatus[] getCertStatus() {
		if (certStatus == null) {
			return null;
		}
		CertStatus[] results = new CertStatus[certStatus.size()];
		for (int i = 0; i < results.length; i++) {
			results[i] = CertStatus.getInstance(certStatus.getObjectAt(i));
		}
		return results;
	}

	public MCRL[] getmCRL() {
		if (mCRL == null) {
			return null;
		}
		MCRL[] results = new MCRL[mCRL.size()];
		for (int i = 0; i < results.length; i++) {
			results[i] = MCRL.getInstance(mCRL.getObjectAt(i));
		}
		return results;
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(version);
		v.add(type);
		// With both optional values set, the order is version, type, nonce, number, time, then
		// tags 0 to 2. Dropping nonce and number still parses, since the reader picks untagged
		// values by type.
		if (transNonce != null) {
			v.add(transNonce);
		}
		if (number != null) {
			v.add(number);
		}
		v.add(time);
		if (cert != null) {
			addOptional(v, 0, cert);
		}
		if (certStatus != null) {
			addOptional(v, 1, certStatus);
		}
		if (mCRL != null) {
			addOptional(v, 2, mCRL);
		}
		return new DERSequence(v);
	}

	private void addOptional(ASN1EncodableVector v, int tagNo, ASN1Encodable obj) {
		if (obj != null) {
			v.add(new DERTaggedObject(true, tagNo, obj));
		}
	}

	public static TBSISSUE getInstance(Object o) {
		if (o instanceof TBSISSUE) {
			return (TBSISSUE) o;
		}
		if (o != null) {
			return new TBSISSUE(ASN1Sequence.getInstance(o));
		}
		return null;
	}
}
