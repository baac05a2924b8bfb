package com.norrira.protocol.publish;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

/** An UnboundID in-memory directory on a free loopback port, base DN c=cn. */
public final class TestDirectory {
	public static final String BASE = "c=cn";

	public final InMemoryDirectoryServer server;

	private final AtomicInteger open = new AtomicInteger();

	public TestDirectory() throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"),
				0, null));
		config.setSchema(null);
		// Counts the open client connections from the access log's CONNECT and DISCONNECT records
		config.setAccessLogHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				if (record.getMessage().contains("] CONNECT ")) {
					open.incrementAndGet();
				} else if (record.getMessage().contains("] DISCONNECT ")) {
					open.decrementAndGet();
				}
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		server = new InMemoryDirectoryServer(config);
		server.startListening();
		server.add(new Entry(BASE, new Attribute("objectClass", "top", "country"), new Attribute("c", "cn")));
	}

	public int port() {
		return server.getListenPort();
	}

	/** Waits up to two seconds for the open client connections to fall to at most n; returns their number. */
	public int openConnections(int n) throws InterruptedException {
		for (int i = 0; i < 40 && open.get() > n; i++) {
			Thread.sleep(50);
		}
		return open.get();
	}

	public String url(String dn) {
		return "ldap://127.0.0.1:" + port() + "/" + dn;
	}

	/** Adds dn with the binary attribute when a value is given; pkiCA entries pair it with applicationProcess. */
	public void add(String dn, boolean pkiCA, String binaryAttribute, byte[] value) throws Exception {
		Entry entry = new Entry(dn);
		if (pkiCA) {
			entry.addAttribute("objectClass", "top", "applicationProcess", "pkiCA");
		} else {
			entry.addAttribute("objectClass", "top", "extensibleObject");
		}
		entry.addAttribute(entry.getRDN().getAttributes()[0]);
		if (value != null) {
			entry.addAttribute(binaryAttribute, value);
		}
		server.add(entry);
	}

	public void stop() {
		server.shutDown(true);
	}
}
