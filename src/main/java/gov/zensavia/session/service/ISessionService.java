package gov.zensavia.session.service;

import gov.zensavia.session.vo.SessionVo;

/**
 * seesionService接口,实现该接口并使用@Service("ISessionService")注解实现.
 * 
 */
public interface ISessionService {
	/**
	 * session业务对象的Id
	 */
	public static String BEAN_ID = "ISessionService";

	/**
	 * 根据sessionId获取sessionVo对象
	 * 
	 * @param sessionId
	 * @return SessionVo
	 */
	public abstract SessionVo getSessionVo(String sessionId);

	/**
	 * 保存sessionVo对象到缓存中
	 * 
	 * @param sessionId
	 * @param sessionVo
	 * @return boolean
	 */
	public abstract boolean setSessionVo(String sessionId, SessionVo sessionVo);

	/**
	 * 根据sessionId删除sessionVo在缓存中的对象
	 * @param sessionId
	 */
	public abstract boolean delSessionVo(String sessionId);

	/**
	 * 设置当前session的失效时间
	 * 
	 * @param sessionId
	 * @param maxInactiveInterval 秒字单位 如设为 1800 失效时间表示果30分钟未进行活动则该session失效
	 */
	public abstract boolean expireSession(String sessionId, int maxInactiveInterval);

}
