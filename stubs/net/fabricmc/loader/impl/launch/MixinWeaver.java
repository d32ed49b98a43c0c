// Stand-in for the Mixin weaving that Fabric Loader runs: hooks run the mixins' handlers.
package net.fabricmc.loader.impl.launch;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class MixinWeaver {
  private static final List<Class<?>> APPLIED = new ArrayList<>();
  private static final Map<List<Object>, Object> INSTANCES = new HashMap<>();
  public static void add(String className) throws Exception {
    String name = className.replace('.', '/');
    // A mixin class is abstract, so a subclass of it is made to hold each target's state.
    ClassWriter writer = new ClassWriter(0);
    writer.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, name + "$Applied", null, name, null);
    MethodVisitor init = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
    init.visitVarInsn(Opcodes.ALOAD, 0);
    init.visitMethodInsn(Opcodes.INVOKESPECIAL, name, "<init>", "()V", false);
    init.visitInsn(Opcodes.RETURN);
    init.visitMaxs(1, 1);
    APPLIED.add(MethodHandles.privateLookupIn(Class.forName(className), MethodHandles.lookup()).defineClass(writer.toByteArray()));
  }
  public static <R> CallbackInfoReturnable<R> hook(Object target, String method, String at, Object... args) {
    CallbackInfoReturnable<R> callback = new CallbackInfoReturnable<>(method, true);
    Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
    handlerArgs[args.length] = callback;
    try {
      for (Class<?> applied : APPLIED) {
        List<Object> key = List.of(target, applied);
        if (!INSTANCES.containsKey(key)) {
          INSTANCES.put(key, applied.getConstructor().newInstance());
        }
        for (Field shadow : applied.getSuperclass().getDeclaredFields()) {
          if (shadow.isAnnotationPresent(Shadow.class)) {
            Field field = target.getClass().getDeclaredField(shadow.getName());
            field.setAccessible(true);
            shadow.setAccessible(true);
            // Copies the target's value in before each hook, one way only; a real @Shadow is the
            // target's own field, so writes to it would reach the target.
            shadow.set(INSTANCES.get(key), field.get(target));
          }
        }
        for (Method handler : applied.getSuperclass().getDeclaredMethods()) {
          Inject inject = handler.getAnnotation(Inject.class);
          if (inject != null && inject.method()[0].equals(method) && inject.at()[0].value().equals(at)) {
            handler.setAccessible(true);
            handler.invoke(INSTANCES.get(key), handlerArgs);
          }
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return callback;
  }
}
