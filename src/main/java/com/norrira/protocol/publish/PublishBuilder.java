/*
 * Collects one publication payload, a connection URL and an optional verifier, then signs the
 * payload into a PkixIssue. Each add method validates its input and converts byte arrays through
 * Utils.byteToASN1Object and the matching getInstance. It then stores a TBSISSUE from
 * PkixIssueUtils, replacing any earlier one, so only the last add call counts. build signs that
 * body and wraps it in a Publish; buildPkixIssue signs without needing a URL. Missing or
 * unparsable input is reported as NullPointerException throughout.
 */
package com.norrira.protocol.publish;

import com.norrira.protocol.basic.asn1.CertStatus;
import com.norrira.protocol.publish.asn1.PkixIssue;
import com.norrira.protocol.publish.asn1.TBSISSUE;

import java.io.IOException;

import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.asn1.x509.CertificateList;
import org.bouncycastle.operator.ContentSigner;

public class PublishBuilder {
	/**
	 * Stays null until an add call sets it, and both build methods throw while it is null.
	 */
	private TBSISSUE tbsissue;

	/**
	 * Replaced by each build call with the newly signed issue.
	 */
	private PkixIssue pkixIssue;

	private String serverUrl;

	private PublishContentVerifier verifier;

	
	public PublishBuilder setConnectionUrl(String url) {
		// Rejects whatever Utils.isEmpty reports as empty, so the bad URL fails here and not at
		// build time.
		if (Utils.isEmpty(url)) {
			throw new NullPointerException("Connection URL is null");
		}
		this.serverUrl = url;
		return this;
	}

	// 添加证书发布
	public PublishBuilder addCertificates(Certificate... certs) {
		if (certs == null || certs.length == 0) {
			throw new NullPointerException(
					"PublishBuilderaddCertificates null Certificates");
		}
		// For example, addCertificates(a) followed by addCRL(c) leaves only the CRL publication.
		this.tbsissue = PkixIssueUtils.generateTBSISSUE(certs);
		return this;
	}

	// 添加CA证书发布
	public PublishBuilder addCACertificate(Certificate caCert, CertificateList certificateList) {
		if (caCert == null) {
			throw new NullPointerException("addCACertificate null data caCert");
		}
		// A null certificateList is allowed and gives an issue with no MCRL.
		this.tbsissue = PkixIssueUtils.generateTBSISSUE(caCert, certificateList);
		return this;
	}

	// 添加CA证书发布
	public PublishBuilder addCACertificate(byte[] caCertByte, byte[] crlByte) {
		if (caCertByte == null || caCertByte.length == 0) {
			throw new NullPointerException("addCACertificate null data caCert");
		}

		Object caCertObject = Utils.byteToASN1Object(caCertByte);
		if (caCertObject == null) {

			throw new NullPointerException(
					"addCACertificate null data caCert object");
		}
		CertificateList crl = null;
		// Only a null crlByte skips the CRL; an empty array still goes to the parser and throws if
		// that yields null.
		if (crlByte != null) {
			Object crlObject = Utils.byteToASN1Object(crlByte);
			if (crlObject == null) {

				throw new NullPointerException(
						"addCACertificate null data crl object");
			}

			crl = CertificateList.getInstance(crlObject);
		}
		this.tbsissue = PkixIssueUtils.generateTBSISSUE(
				Certificate.getInstance(caCertObject),crl);
		return this;
	}

	// 添加证书状态发布
	public PublishBuilder addCertStatus(CertStatus... certStatus) {
		if (certStatus == null || certStatus.length == 0) {
			throw new NullPointerException("addCertStatus null CertStatus");
		}

		// All statuses share one TBSISSUE, whose count equals how many were passed.
		this.tbsissue = PkixIssueUtils.generateTBSISSUE(certStatus);
		return this;
	}

	// 添加证书发布
	public PublishBuilder addCertificate(byte[] certBytes) {
		if (certBytes == null || certBytes.length == 0) {
			throw new NullPointerException(
					"PublishBuilder.addCertificate null certBytes");
		}

		Object object = Utils.byteToASN1Object(certBytes);

		if (object == null) {
			throw new NullPointerException(
					"PublishBuilder.addCertificate certBytes can not cast to asn1");
		}

		// Same as addCertificates with one certificate, so the count is 1.
		this.tbsissue = PkixIssueUtils.generateTBSISSUE(
				Certificate.getInstance(object));
		return this;
	}

	// 增加证书状态
	public PublishBuilder addCertStatus(byte[] certStatusByte) {
		if (certStatusByte == null || certStatusByte.length == 0) {
			throw new NullPointerException(
					"addCertStatus null certStatusByte");
		}

		Object object = Utils.byteToASN1Object(certStatusByte);

		if (object == null) {
			throw new NullPointerException(
					"PublishBuilder.addCertStatus certStatusByte can not cast to asn1");
		}

		this.tbsissue = PkixIssueUtils
				.generateTBSISSUE(CertStatus.getInstance(object));
		return this;
	}

	// 添加crl增量发布
	public PublishBuilder addCRL(CertificateList crl) {
		if (crl == null) {
			throw new NullPointerException("addCRL null data CertificateList");
		}
		this.tbsissue = PkixIssueUtils.generateTBSISSUE(crl);
		return this;
	}

	public PublishBuilder addCRL(byte[] crlBytes) {
		if (crlBytes == null || crlBytes.length == 0) {
			throw new NullPointerException("addCRL null data CertificateList");
		}

		Object object = Utils.byteToASN1Object(crlBytes);

		if (object == null) {

			throw new NullPointerException("addCRL null data CertificateList");
		}

		// Produces a one-element MCRL array.
		this.tbsissue = PkixIssueUtils.generateTBSISSUE(CertificateList
				.getInstance(object));
		return this;
	}

	public PublishBuilder addPublishContentVerifier(PublishContentVerifier verifier) throws IOException {
		if(verifier == null)
			throw new NullPointerException("addPublishContentVerifier null PublishContentVerifier");

		this.verifier = verifier;
		return this;
	}

	public IPublish build(ContentSigner signer) throws IOException {
		if (this.tbsissue != null) {
			// Signing comes before the URL check, so a missing URL throws only after the signer
			// has been used and pkixIssue has been set.
			this.pkixIssue = PkixIssueUtils.generateFullPkixIssue(this.tbsissue, signer);
			if (Utils.isEmpty(this.serverUrl)) {
				throw new NullPointerException("Connection URL is null");
			}
			// When no verifier was added, the two-argument constructor leaves Publish holding
			// null.
			if(verifier != null) {
				return new Publish(pkixIssue, serverUrl, verifier);
			}
			return new Publish(pkixIssue, serverUrl);
		}
		throw new NullPointerException("extension no add data");
	}

	public PkixIssue buildPkixIssue(ContentSigner signer) throws IOException {
		if (this.tbsissue != null) {
			// Unlike build, no URL is needed; the signed issue is both stored and returned.
			this.pkixIssue = PkixIssueUtils.generateFullPkixIssue(this.tbsissue, signer);
			return this.pkixIssue;
		}
		throw new NullPointerException("extension no add data");
	}
}
