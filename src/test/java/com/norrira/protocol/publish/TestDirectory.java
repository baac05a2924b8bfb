package com.norrira.protocol.publish;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Entry;

import java.net.InetAddress;

/** An UnboundID in-memory directory on a free loopback port, base DN c=cn. */
public final class TestDirectory {
	public static final String BASE = "c=cn";

	public final InMemoryDirectoryServer server;

	public TestDirectory() throws Exception {
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getByName("127.0.0.1"),
				0, null));
		config.setSchema(null);
		server = new InMemoryDirectoryServer(config);
		server.startListening();
		server.add(new Entry(BASE, new Attribute("objectClass", "top", "country"), new Attribute("c", "cn")));
	}

	public int port() {
		return server.getListenPort();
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
