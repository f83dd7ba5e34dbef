/*
 * FileProvider subclass adding no behaviour, registered under its own class name.
 */
package fast.com.mimeza.mygoal;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
