package com.brilatra.brain;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.aop.support.AopUtils;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The start: boots the context, calls one public method of one bean with the request read from
 * JSON, and prints what it returned as JSON.
 *
 * <pre>java -jar brain.jar &lt;bean name&gt; &lt;method&gt; '&lt;request as JSON&gt;'</pre>
 */
@SpringBootApplication
@MapperScan(basePackages = { "com.brilatra.brain.business.common.dal.dao", "com.brilatra.brain.business.management.dal.dao" })
public class BrainApplication {

	public static void main(String[] args) {
		if (args.length != 3) {
			System.out.println("usage: java -jar brain.jar <bean name> <method> '<request as JSON>'");
			System.exit(2);
		}
		int status = 1;
		try (ConfigurableApplicationContext context = SpringApplication.run(BrainApplication.class)) {
			System.out.println(call(context, args[0], args[1], args[2]));
			status = 0;
		} catch (Throwable e) {
			Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
			System.out.println("error: " + cause.getMessage());
		}
		System.exit(status);
	}

	/**
	 * Calls the bean's public one-parameter method of that name with the JSON read as its
	 * parameter's declared (generic) type, and gives the result as JSON.
	 */
	static String call(ConfigurableApplicationContext context, String beanName, String methodName, String json) throws Exception {
		Object bean = context.getBean(beanName);
		for (Method method : AopUtils.getTargetClass(bean).getMethods()) {
			if (method.getName().equals(methodName) && method.getParameterCount() == 1 && !method.isBridge()) {
				Object arg = JSON.parseObject(json, method.getGenericParameterTypes()[0]);
				return JSON.toJSONString(method.invoke(bean, arg));
			}
		}
		throw new NoSuchMethodException("bean " + beanName + " has no public method " + methodName + " with one parameter");
	}
}
