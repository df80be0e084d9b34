/*
 * Holds one user's session state as a serializable object whose accessors, apart from getId, are
 * generated by Lombok. Each attribute value is stored as a JSON string, and the value's class name
 * is kept under the same key in a parallel map. This lets converAndGetAttribute rebuild the object
 * with Jackson. The id is created lazily on first access, which also marks the session as new.
 */
package gov.zensavia.session.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

import lombok.Data;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * session对象实体VO,用户存放用户的session
 * 
 */
@Data
public class SessionVo implements Serializable {
	private static final long serialVersionUID = 6577151043256223145L;// 序列化id
	/**
	 * session中的内容, 所有session基于此
	 */
	private HashMap<String, String> attributes = new HashMap<String, String>();
	/**
	 * attribute的内容类型，用于转化为实体
	 */
	private HashMap<String, String> attributesType = new HashMap<String, String>();
	/**
	 * 创建时间
	 */
	private long createTime = 0;
	/**
	 * 当前session的id标示
	 */
	private String id=null;
	/**
	 * 最后一次活动时间
	 */
	private volatile long lastAccessedTime = 0;
	/**
	 * 最大过期时间,单位为:s
	 */
	private int maxInactiveInterval = 30 * 60;
	/**
	 * 是否为新创建的
	 */
	private boolean isNew = false;

	public String getId() {
		// The first call fills in a dashless random UUID and sets isNew, so later calls return the
		// same id.
		if (id == null) {
			id = UUID.randomUUID().toString().replace("-", "");
			isNew = true;
		}
		return id;
	}

	/**
	 * 从attributes中将value转化为实体
	 * @param key
	 * @return
	 */
	public Object converAndGetAttribute(String key) {
		String attrJsonStr = attributes.get(key);
		if (attrJsonStr == null)
			return null;
		String className = attributesType.get(key);
		try {
			// The class name recorded at set time picks the target type; any parse or
			// class-loading failure ends in null.
			return new ObjectMapper().readValue(attrJsonStr, Class.forName(className));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 设置属性
	 * 
	 * @param key
	 * @param value
	 */
	public void converAndSetAttribute(String key, Object value) {
		try {
			attributes.put(key, new ObjectMapper().writeValueAsString(value));
			// Recording the runtime class here is what lets converAndGetAttribute rebuild the same
			// type later.
			attributesType.put(key, value.getClass().getName());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除属性
	 * 
	 * @param key
	 */
	public void removeAttribute(String key) {
		// Both maps are cleared together so no type entry outlives its value.
		attributes.remove(key);
		attributesType.remove(key);
	}

	/**
	 * 供equals使用的类型判断, 公开可见
	 */
	public boolean canEqual(Object other) {
		// Lombok's generated equals calls this to check that the other object is a SessionVo.
		return other instanceof SessionVo;
	}
}
