/*
 * Holds one signed PkixIssue, a target URL and an optional verifier, and sends them through
 * PublishHttpRequest.postRequest.
 */
package com.norrira.protocol.publish;

import com.norrira.protocol.publish.asn1.PkixIssue;

class Publish implements IPublish {
	private PkixIssue pkixIssue;

	private String serverUrl;

	/**
	 * Stays null when the two-argument constructor is used, and is passed on as is.
	 */
	private PublishContentVerifier verifier;

	Publish(PkixIssue pkixIssue, String url) {
		this.pkixIssue = pkixIssue;
		this.serverUrl = url;
	}

	Publish(PkixIssue pkixIssue, String url, PublishContentVerifier verifier) {
		this.pkixIssue = pkixIssue;
		this.serverUrl = url;
		this.verifier = verifier;
	}

	@Override
	public int publish() {
		// With no issue held, returns 1 without sending any request.
		if (pkixIssue == null) {
			return 1;
		}
		return PublishHttpRequest.postRequest(serverUrl, pkixIssue, verifier);
	}

	@Override
	public int publish(String serverUrl) {
		if (pkixIssue == null) {
			return 1;
		}
		return PublishHttpRequest.postRequest(serverUrl, pkixIssue, verifier);
	}

}
