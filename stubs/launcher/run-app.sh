#!/bin/sh
# Start the app under Robolectric (the stand-in for the phone) and drive it:
#   stubs/launcher/run-app.sh [ACTIVITY_CLASS] ["click menu_myself; wait 500; dump; shot target/s.png"]
# Without a script it reads the same commands from standard input, one a line (quit ends).
cd "$(dirname "$0")/../.." || exit 1
[ -f target/test-classpath.txt ] || mvn -q -B test-compile || exit 1
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  com.wd.mmshoping.devtools.AppLauncher "$1" "$2"
