/*
 * Checks a publish-issue response against the request that produced it and extracts its status.
 */
package com.norrira.protocol.publish;

import com.norrira.protocol.publish.asn1.PkixIssue;
import com.norrira.protocol.publish.asn1.PkixIssueResponse;
import com.norrira.protocol.publish.asn1.TBSISSUE;
import com.norrira.protocol.publish.asn1.TBSISSUEResponse;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OctetString;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PkixIssueResponseUtil {
	private final Logger logger = LoggerFactory.getLogger(getClass());

	public int encodePkixIsseuResponse(PkixIssue pkixIssue, PkixIssueResponse response) {
		return encodePkixIsseuResponse(pkixIssue, response, null);

	}

	/**
	 * Returns 1 for every failure: a missing request nonce, response or response body, a failed or
	 * throwing signature check when a verifier is given, a nonce mismatch, or an absent status.
	 * Otherwise it returns the response's status integer, so a response status of 0 gives 0. A
	 * response whose own status is 1 cannot be told apart from these failures.
	 */
	public int encodePkixIsseuResponse(PkixIssue pkixIssue, PkixIssueResponse response,
			PublishContentVerifier verifier) {
		ASN1OctetString transNonce = null;
		if (pkixIssue != null) {
			TBSISSUE tbsissue = pkixIssue.getPkixIssueInfo();
			if (tbsissue != null) {
				transNonce = tbsissue.getTransNonce();
			}
		}

		if (transNonce == null || response == null) {
			return 1;
		}
		TBSISSUEResponse tbsissueResponse = response.getPkixIssueResponseInfo();
		if (tbsissueResponse == null) {
			return 1;
		}

		if (verifier != null) {
			// 验签
			boolean ver;
			try {
				// The signature check runs before the nonce comparison, so with a verifier an
				// unsigned or badly signed response fails even when its nonce matches.
				ver = new PublishContentVerifierBuilder(response).buildVerifier(verifier);
				if (!ver) {
					return 1;
				}
			} catch (IOException e) {
				logger.error(e.getMessage(), e);

				return 1;
			}
		}

		// Matching the response's transNonce to the request's ties the answer to this particular
		// request.
		if (transNonce.equals(tbsissueResponse.getTransNonce())) {
			ASN1Integer status = tbsissueResponse.getResponseStatus();
			if (status != null) {
				return status.getValue().intValue();
			}
		}

		return 1;
	}

}
