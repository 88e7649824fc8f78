package com.brilatra.brain.common.validate;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.common.exception.BusinessException;
import com.brilatra.brain.common.utils.SpringUtils;
import com.brilatra.brain.common.validate.annotation.Validate;
import com.brilatra.brain.common.validate.annotation.Validator;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

/**
 * Reads @Validator: before the method runs, each @Validate method of the validator bean gets the
 * value of its field of the request's data. The first message fails the call. It runs outside the
 * method's transaction, so a refused call leaves no transaction to roll back.
 */
@Aspect
@Component
@Order(Ordered.HIGHEST_PRECEDENCE + 1)
public class ValidatorAspect {

	public static final String VALIDATE_FAIL_CODE = "9001";

	@Before("@annotation(validator)")
	public void validate(JoinPoint joinPoint, Validator validator) throws Exception {
		Object arg = joinPoint.getArgs().length > 0 ? joinPoint.getArgs()[0] : null;
		Object dto = arg instanceof Req ? ((Req<?>) arg).getData() : null;
		if (dto == null) {
			return;
		}
		Object bean = SpringUtils.getBean(validator.className());
		for (Method method : validator.className().getMethods()) {
			Validate validate = method.getAnnotation(Validate.class);
			Field field = validate == null ? null : ReflectionUtils.findField(dto.getClass(), validate.value());
			if (field == null) {
				continue;
			}
			field.setAccessible(true);
			String message;
			try {
				message = (String) method.invoke(bean, field.get(dto), dto);
			} catch (InvocationTargetException e) {
				throw (Exception) e.getCause();
			}
			if (message != null) {
				throw new BusinessException(VALIDATE_FAIL_CODE, message);
			}
		}
	}
}
