/*
 * Implements ISessionService over an in-memory HashMap keyed by session id, then runs one session
 * through it: create, set attributes, store, read back, drop an attribute, change the inactive
 * interval, delete. The map holds the SessionVo object itself, so changes made through a fetched
 * reference show up on the next lookup without another save.
 */
package gov.zensavia.session.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import gov.zensavia.session.service.ISessionService;
import gov.zensavia.session.vo.SessionVo;

/**
 * 示例: 调用方实现ISessionService(此处为内存实现)并保存一个session
 */
public class SessionExample {
	static class MemorySessionService implements ISessionService {
		private final HashMap<String, SessionVo> sessions = new HashMap<>();

		public SessionVo getSessionVo(String sessionId) {
			return sessions.get(sessionId);
		}

		public boolean setSessionVo(String sessionId, SessionVo sessionVo) {
			// Returns true unless this very instance was already stored under the id: a first save
			// compares null to the session and gives true, while saving the same object again
			// gives false.
			return sessions.put(sessionId, sessionVo) != sessionVo;
		}

		public boolean delSessionVo(String sessionId) {
			return sessions.remove(sessionId) != null;
		}

		public boolean expireSession(String sessionId, int maxInactiveInterval) {
			SessionVo sessionVo = sessions.get(sessionId);
			if (sessionVo != null)
				sessionVo.setMaxInactiveInterval(maxInactiveInterval);
			return sessionVo != null;
		}
	}

	public static void main(String[] args) {
		ISessionService service = new MemorySessionService();
		SessionVo session = new SessionVo();
		String id = session.getId();
		System.out.println("id: " + id + ", new: " + session.isNew());
		session.converAndSetAttribute("roles", new ArrayList<>(Arrays.asList("admin", "user")));
		session.converAndSetAttribute("count", 3);
		service.setSessionVo(id, session);
		SessionVo stored = service.getSessionVo(id);
		for (String key : new String[] { "roles", "count" }) {
			Object value = stored.converAndGetAttribute(key);
			System.out.println(key + ": " + value + " (" + value.getClass().getName() + ")");
		}
		// Printed apart from the loop above, because that loop's getClass call would fail on the
		// null that an unset key returns.
		System.out.println("never set: " + stored.converAndGetAttribute("missing"));
		stored.removeAttribute("roles");
		System.out.println("after remove: " + stored.getAttributes());
		service.expireSession(id, 600);
		System.out.println("maxInactiveInterval: " + service.getSessionVo(id).getMaxInactiveInterval());
		service.delSessionVo(id);
		System.out.println("after delete: " + service.getSessionVo(id));
	}
}
