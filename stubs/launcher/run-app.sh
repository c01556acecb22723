#!/bin/sh
# Start the app under Robolectric (the stand-in for the phone) against the shop's server stand-in, and drive it:
#   stubs/launcher/run-app.sh [--data FILE.json] [ACTIVITY_CLASS] ["click txt_push_cancel; click txt_agree; click img_cancel; click menu_myself; wait 500; dump; shot target/s.png"]
# The data file defaults to stubs/backend/data.json. Without a script the commands come from standard input,
# one a line (quit ends).
cd "$(dirname "$0")/../.." || exit 1
data=stubs/backend/data.json
if [ "$1" = "--data" ]; then data=$2; shift 2; fi
[ -f target/test-classpath.txt ] || mvn -q -B test-compile || exit 1
# java.io opened: MediaStore.insertImage (saving a picture to the gallery) reaches into it under Robolectric
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dlaunch.data="$data" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  com.wd.mmshoping.devtools.AppLauncher "$1" "$2"
