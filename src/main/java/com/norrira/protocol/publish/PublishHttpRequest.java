/*
 * Sends a DER-encoded PkixIssue to a publish server as an HTTP POST body and reads back one ASN.1
 * PkixIssueResponse. PkixIssueResponseUtil checks that response against the sent issue and the
 * optional verifier to produce the status. Any exception on the way, from encoding, connecting,
 * reading or checking, is logged and reported as status 1, and the connection is disconnected in
 * every case.
 */
package com.norrira.protocol.publish;

import com.norrira.protocol.publish.asn1.PkixIssue;
import com.norrira.protocol.publish.asn1.PkixIssueResponse;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 以HTTP POST发送发布请求(DER编码的PkixIssue), 并解析服务器返回的PkixIssueResponse
 */
class PublishHttpRequest {
	private static final Logger logger = LoggerFactory.getLogger(PublishHttpRequest.class);

	/**
	 * Ten seconds, used for both the connect timeout and the read timeout, so a server that does
	 * not answer ends in status 1 instead of blocking the caller.
	 */
	private static final int TIMEOUT = 10 * 1000;

	/**
	 * 返回发布服务器的状态; 通信失败或应答无法解析时返回1
	 */
	static int postRequest(String url, PkixIssue issue, PublishContentVerifier verifier) {
		HttpURLConnection conn = null;
		try {
			byte[] body = issue.getEncoded();
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/octet-stream");
			// The body is written and its stream closed before getInputStream, which then waits
			// for the server's answer.
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body);
			}
			PkixIssueResponse response;
			try (InputStream in = conn.getInputStream()) {
				response = PkixIssueResponse.getInstance(Utils.streamToASN1Object(in));
			}
			return new PkixIssueResponseUtil().encodePkixIsseuResponse(issue, response, verifier);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			return 1;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
