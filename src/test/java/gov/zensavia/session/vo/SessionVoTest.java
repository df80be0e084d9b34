/*
 * Unit tests for SessionVo: a new session's id is 32 lowercase hex characters and stays the same
 * across calls, attributes come back with their original class, removal clears both the attribute
 * map and the type map, and a Java-serialized copy equals the original.
 */
package gov.zensavia.session.vo;

import static org.junit.Assert.*;

import java.io.*;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class SessionVoTest {
	@Test
	public void newSessionGetsOneHexId() {
		SessionVo session = new SessionVo();
		String id = session.getId();
		assertTrue(id, id.matches("[0-9a-f]{32}"));
		assertTrue(session.isNew());
		assertEquals(id, session.getId());
	}

	@Test
	public void attributesComeBackAsTheirClass() {
		SessionVo session = new SessionVo();
		ArrayList<String> roles = new ArrayList<>(Arrays.asList("admin", "user"));
		session.converAndSetAttribute("roles", roles);
		session.converAndSetAttribute("count", 3);
		assertEquals(roles, session.converAndGetAttribute("roles"));
		// Equality alone would pass for any List holding the same elements, so the runtime class
		// is checked separately.
		assertEquals(ArrayList.class, session.converAndGetAttribute("roles").getClass());
		// The int is boxed to Integer, so this passes only if the value comes back as an Integer
		// and not, say, a Long.
		assertEquals(3, session.converAndGetAttribute("count"));
		assertNull(session.converAndGetAttribute("missing"));
		session.removeAttribute("roles");
		assertFalse(session.getAttributes().containsKey("roles"));
		assertFalse(session.getAttributesType().containsKey("roles"));
	}

	@Test
	public void serializedSessionEqualsOriginal() throws Exception {
		SessionVo session = new SessionVo();
		session.getId();
		session.converAndSetAttribute("count", 3);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(session);
		out.close();
		Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(session, copy);
		assertEquals(3, ((SessionVo) copy).converAndGetAttribute("count"));
	}
}
