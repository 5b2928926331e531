// Farmer NPC scarpet app
__config() -> {'stay_loaded' -> true};
