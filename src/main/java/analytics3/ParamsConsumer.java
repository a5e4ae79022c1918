/*
 * Callback that receives a non-null map of string parameters to handle.
 */
package analytics3;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ParamsConsumer
{
	void accept(@NotNull Map<String, String> params);
}
